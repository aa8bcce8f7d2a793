/*
 * Shows a full-screen dialog in the shared dialog style that only inflates the calibration-prompt
 * layout. It wires no listeners, and it stays cancelable by default.
 */
package com.welteno.torchlight.flashlight.compass.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.NonNull;

import com.welteno.flashlight.R;

public class NeedCalibrationDialog extends Dialog {

    public NeedCalibrationDialog(@NonNull Context context) {
        super(context, R.style.CommonDialogStyle);

        initView();
    }

    private void initView() {
        setContentView(R.layout.need_calibration_dialog);

        // Called after setContentView so the window fills the screen instead of taking the
        // layout's own size.
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

}
