/*
 * Full-screen exit confirmation built like CommonDialog but with a fixed layout and no message
 * setter. Cancel only dismisses. OK dismisses and then calls the optional listener, which the
 * fluent setter supplies.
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

public class ExitAppDialog extends Dialog {

    public interface ConfirmListener {
        void onConfirm();
    }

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

    public ExitAppDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.exit_app_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // The buttons are looked up locally because only the listener is kept as state.
        findViewById(R.id.cancel_view).setOnClickListener(clickListener);
        TextView okView = findViewById(R.id.ok_view);
        // Rounded 22dp OK background in the theme colour, read once when the dialog is
        // constructed.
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
     * The dialog closes before the listener runs. A null listener makes OK behave like cancel.
     */
    private void onConfirm() {
        if (isShowing()) {
            dismiss();
        }
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    public ExitAppDialog setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
        return this;
    }
}
