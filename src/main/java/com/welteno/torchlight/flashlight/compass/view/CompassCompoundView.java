/*
 * Draws a rotatable compass rose. showRotation stores an angle in degrees and invalidates; onDraw
 * then rotates the canvas about the centre and draws the dial circle, twelve ticks and a filled
 * north needle. The dial colour comes from the theme's indicatorTextColor attribute, the needle
 * colour from ThemeColors.
 */
package com.welteno.torchlight.flashlight.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.welteno.flashlight.R;

import theme.ThemeColors;

/**
 * A compass rose turned to the rotation: the dial with its ticks and the north needle.
 */
public class CompassCompoundView extends View {
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Degrees, applied clockwise about the view centre by Canvas.rotate; at 0 the needle points
     * straight up.
     */
    private float rotation;

    public CompassCompoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.data receives the resolved colour, which setColor then uses
        // as is.
        context.getTheme().resolveAttribute(R.attr.indicatorTextColor, value, true);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(3f);
        dialPaint.setColor(value.data);
        needlePaint.setColor(ThemeColors.getThemeColor());
    }

    /** Turns the rose to the rotation in degrees. */
    public void showRotation(float rotation) {
        this.rotation = rotation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Radius is 60% of the shorter half-side, e.g. a 400×300 view gives cy 150 and r 90.
        float r = Math.min(cx, cy) * 0.6f;
        // The save/restore pair keeps the rotations from leaking into any later drawing on this
        // canvas.
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        canvas.drawCircle(cx, cy, r, dialPaint);
        for (int angle = 0; angle < 360; angle += 30) {
            // Each tick runs inward from the rim; where angle is a multiple of 90 it is twice as
            // long (0.2r against 0.1r). The canvas turns 30° after each tick, twelve times, ending
            // back at a full turn.
            canvas.drawLine(cx, cy - r, cx, cy - r * (angle % 90 == 0 ? 0.8f : 0.9f), dialPaint);
            canvas.rotate(30, cx, cy);
        }
        Path needle = new Path();
        // The needle tip sits at 0.75r toward the top of the rotated dial, its base 0.16r wide
        // across the centre.
        needle.moveTo(cx, cy - r * 0.75f);
        needle.lineTo(cx - r * 0.08f, cy);
        needle.lineTo(cx + r * 0.08f, cy);
        needle.close();
        canvas.drawPath(needle, needlePaint);
        canvas.restore();
    }
}
