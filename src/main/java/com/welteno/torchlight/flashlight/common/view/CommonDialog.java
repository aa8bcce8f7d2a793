/*
 * Full-screen confirm dialog that shows a message given by resource id. The OK button gets a
 * rounded background filled with the current theme colour. Cancel only dismisses. OK dismisses and
 * then calls the registered listener. The setters return this so calls can be chained before show.
 */
package com.welteno.torchlight.flashlight.common.view;

import theme.ThemeColors;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welteno.flashlight.R;

import app.util.DisplayUtil;

public class CommonDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    private TextView messageView;
    private TextView cancelView;
    private TextView okView;

    private ConfirmListener confirmListener;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel_view:
                    onCancel();
                    break;
                case R.id.ok_view:
                    onConfirm();
                    break;
            }
        }
    };

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.common_dialog);
        // Sizing is applied after setContentView so the window fills the screen in both
        // directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        messageView = findViewById(R.id.message_view);
        cancelView = findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(clickListener);
        okView = findViewById(R.id.ok_view);
        // The background is built in code so its fill follows ThemeColors at construction time.
        // The 22dp radius is converted to pixels for the current display.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(DisplayUtil.dpToPx(22f));
        shape.setColor(ThemeColors.getThemeColor());
        okView.setBackground(shape);
        okView.setOnClickListener(clickListener);
    }

    private void onCancel() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Dismisses first, then notifies the listener. With no listener set, OK just closes the
     * dialog.
     */
    private void onConfirm() {
        if (isShowing()) {
            dismiss();
        }
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    /**
     * Takes a string resource id and applies it at once, since the views are bound in the
     * constructor.
     */
    public CommonDialog setMessage(int messageResId) {
        messageView.setText(messageResId);
        return this;
    }

    public CommonDialog setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
        return this;
    }
}
