package com.welteno.torchlight.flashlight.compass.view;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import compass.AccelerometerBallView;

/**
 * The level ball: by acceleration (m/s²) or by pitch and roll (degrees), full scale at the rim.
 */
public class AccelerometerView extends IndicatorView<PointF> {

    public AccelerometerView(Context context, AttributeSet attrs) {
        super(context, attrs, new AccelerometerBallView(context));
    }

    private float reach() {
        return getWidth() * 3 / 8f;
    }

    /** Shows acceleration along x and y. */
    public void showAcceleration(float x, float y) {
        show(new PointF(x / SensorManager.GRAVITY_EARTH * reach(), y / SensorManager.GRAVITY_EARTH * reach()));
    }

    /** Shows pitch and roll. */
    public void showOrientation(float pitch, float roll) {
        show(new PointF(-roll / 90f * reach(), -pitch / 90f * reach()));
    }
}
