package com.welteno.torchlight.flashlight.compass.view;

import android.content.Context;
import android.util.AttributeSet;

import compass.CompassMagneticView;

/**
 * The magnetic field strength dial, in microtesla.
 */
public class MagneticFieldView extends IndicatorView<Float> {

    public MagneticFieldView(Context context, AttributeSet attrs) {
        super(context, attrs, new CompassMagneticView(context));
    }

    /** Shows the field strength. */
    public void showMagneticField(float field) {
        show(field);
    }
}
