/*
 * Binds CompassAccuracyView to IndicatorView, so each integer passed to showAccuracy becomes the
 * indicator's value and the view redraws.
 */
package com.welteno.torchlight.flashlight.compass.view;

import android.content.Context;
import android.util.AttributeSet;

import compass.CompassAccuracyView;

/**
 * The sensor accuracy dial.
 */
public class AccuracyView extends IndicatorView<Integer> {

    public AccuracyView(Context context, AttributeSet attrs) {
        super(context, attrs, new CompassAccuracyView(context));
    }

    /** Shows the accuracy level. */
    public void showAccuracy(int accuracy) {
        show(accuracy);
    }
}
