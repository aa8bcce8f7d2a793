/*
 * Generic base view that hands sizing and drawing to an Indicator. Subclasses pass values through
 * show, which sets the indicator's value and schedules a redraw. Drawing is skipped until the view
 * has a non-zero size.
 */
package com.welteno.torchlight.flashlight.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import compass.Indicator;

/**
 * A view that sizes and draws through one of the compass indicators and redraws on each value.
 */
public abstract class IndicatorView<T> extends View {
    private final Indicator<T> indicator;
    private boolean sized;

    protected IndicatorView(Context context, AttributeSet attrs, Indicator<T> indicator) {
        super(context, attrs);
        this.indicator = indicator;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        indicator.onSizeChanged(w, h);
        // A zero-width or zero-height layout leaves sized false, so onDraw draws nothing.
        sized = w > 0 && h > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sized) {
            indicator.draw(canvas);
        }
    }

    protected void show(T value) {
        indicator.setValue(value);
        invalidate();
    }
}
