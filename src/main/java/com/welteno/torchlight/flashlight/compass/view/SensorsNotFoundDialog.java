/*
 * Shows a full-screen dialog saying that sensors are missing, and the user cannot cancel it. Its
 * only exit is the OK view, which closes the dialog and then notifies an optional listener. That
 * listener is registered through the chainable setOnOkListener.
 */
package com.welteno.torchlight.flashlight.compass.view;

import theme.ThemeColors;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welteno.flashlight.R;

import app.util.DisplayUtil;

public class SensorsNotFoundDialog extends Dialog {
    private OnOkClickListener listener;

    public SensorsNotFoundDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);

        initView();
    }

    private void initView() {
        setContentView(R.layout.sensors_not_found_dialog);

        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        TextView okView = findViewById(R.id.ok_view);
        GradientDrawable gd = new GradientDrawable();
        // Builds a rounded pill background in code: a 22 dp radius converted to pixels, filled
        // with the theme background color as it is when the dialog is created.
        gd.setCornerRadius(DisplayUtil.dpToPx(22.0F));
        gd.setColor(ThemeColors.getBackgroundColor());
        okView.setBackground(gd);
        okView.setOnClickListener(okClickListener);

        // Back presses and outside taps are ignored, so handleOkClick is the only path that closes
        // the dialog and fires the listener.
        setCancelable(false);
    }

    private View.OnClickListener okClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ok_view) {
                handleOkClick();
            }
        }
    };

    private void handleOkClick() {
        // The dialog is dismissed before the listener is notified. A missing listener means the
        // tap only closes the dialog.
        if (isShowing()) {
            dismiss();
        }

        if (listener != null) {
            listener.onOkClick();
        }
    }

    public SensorsNotFoundDialog setOnOkListener(OnOkClickListener listener) {
        this.listener = listener;

        return this;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

}
