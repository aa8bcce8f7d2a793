/*
 * Draws a short arc gauge on the left of a dial showing compass sensor accuracy, with a title and
 * a status label written along the circle. setValue stores the accuracy level and picks the
 * matching label; draw renders a fixed track arc, a pointer arc whose length grows with the level,
 * and both texts. onSizeChanged must run before draw, as it sets the centre and radius and creates
 * both paths.
 */
package compass;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.util.TypedValue;

import com.welteno.flashlight.R;

import app.util.DisplayUtil;

public class CompassAccuracyView implements Indicator<Integer> {
    private Point center;
    private float radius;
    private Paint trackPaint, textPaint, pointerPaint;
    private String titleText, statusText, lowText, mediumText, highText, unreliableText;
    private Path indicatorPath = null, arcPath = null;
    /**
     * Starts at 0, which is SENSOR_STATUS_UNRELIABLE, matching the initial statusText, so a first
     * setValue(0) can return early without leaving the label stale.
     */
    private int accuracyLevel = 0;

    public CompassAccuracyView(Context context) {
        Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        Resources r = context.getResources();

        titleText = r.getString(R.string.compass_accuracy);
        statusText = r.getString(R.string.compass_accuracy_unreliable);
        lowText = context.getResources().getString(R.string.compass_accuracy_low);
        mediumText = context.getResources().getString(R.string.compass_accuracy_medium);
        highText = context.getResources().getString(R.string.compass_accuracy_high);
        unreliableText = context.getResources().getString(R.string.compass_accuracy_unreliable);

        // One TypedValue serves all three lookups; each colour is copied out of data before the
        // next lookup overwrites it.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        int indicatorBackgroundColor;
        int indicatorTextColor;
        int indicatorFieldColor;

        // 获取当前主题的颜色值
        if (theme.resolveAttribute(R.attr.indicatorBackgroundColor, typedValue, true)) {
            indicatorBackgroundColor = typedValue.data;
        } else {
            // 如果没有找到，使用默认颜色
            indicatorBackgroundColor = r.getColor(R.color.skin_1_compass_indicator_background_color);
        }
        if (theme.resolveAttribute(R.attr.indicatorTextColor, typedValue, true)) {
            indicatorTextColor = typedValue.data;
        } else {
            // 如果没有找到，使用默认颜色
            indicatorTextColor = r.getColor(R.color.white_99_ff_color);
        }
        if (theme.resolveAttribute(R.attr.indicatorFieldColor, typedValue, true)) {
            indicatorFieldColor = typedValue.data;
        } else {
            // 如果没有找到，使用默认颜色
            indicatorFieldColor = r.getColor(R.color.skin_1_compass_indicator_field_color);
        }
        center = new Point(0, 0);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(DisplayUtil.dpToPx(6f));
        trackPaint.setColor(indicatorBackgroundColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(indicatorTextColor);
        textPaint.setTextSize(DisplayUtil.dpToPx(10f));
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);

        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointerPaint.setColor(indicatorFieldColor);
        pointerPaint.setStrokeWidth(DisplayUtil.dpToPx(6f));
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void drawDial(Canvas canvas) {
        // radius holds the full width, so the arc radius is 0.407 of it; w=400 gives 162.8.
        float sweepRadius = radius * 0.407f;
        RectF oval = new RectF(center.x - sweepRadius, center.y - sweepRadius,
                center.x + sweepRadius, center.y + sweepRadius);
        canvas.drawPath(arcPath, trackPaint);

        // Level 1 gives 15°, level 2 gives 30°, and level 3 or above fills the 45° track.
        final float sweepAngle = Math.min(1f, accuracyLevel * 20f / 60f) * 45; // 3 * 20, maximum 60
        indicatorPath.reset();
        // Both arcs start at 155°, clockwise from the positive x axis, so the pointer fills the
        // track from its lower-left end upward.
        indicatorPath.addArc(oval, 160 - 5, sweepAngle);
        canvas.drawPath(indicatorPath, pointerPaint);

        // The title sits at 143°, just below the track's start.
        drawAngledTextFlipped(canvas, 180 - 37f, titleText, radius * 0.414f, textPaint);
        drawAngledText(canvas, 90 + 1920f, statusText, radius * 0.4f, textPaint);

    }

    /**
     * Moves to the point at the given angle and distance from the centre and turns the canvas by
     * angle+90°, so the baseline follows the circle's tangent; save and restore keep the transform
     * to this call.
     */
    private void drawAngledText(Canvas canvas, float angle, String unit, float r, Paint textPaint) {
        canvas.save();

        float x = (float) Math.cos(Math.toRadians(angle)) * r;
        float y = (float) Math.sin(Math.toRadians(angle)) * r;
        canvas.translate(center.x + x, center.y + y);
        canvas.rotate(angle + 90);

        canvas.drawText(unit, 0, 0, textPaint);

        canvas.restore();
    }

    /**
     * Same placement with half a turn more rotation, so the text reads the opposite way along the
     * circle.
     */
    private void drawAngledTextFlipped(Canvas canvas, float angle, String unit, float r, Paint textPaint) {
        canvas.save();

        float x = (float) Math.cos(Math.toRadians(angle)) * r;
        float y = (float) Math.sin(Math.toRadians(angle)) * r;
        canvas.translate(center.x + x, center.y + y);
        canvas.rotate(angle + 270);

        canvas.drawText(unit, 0, 0, textPaint);

        canvas.restore();
    }

    private void setSize(int w, int h) {
        radius = w;
        center.set(w / 2, h / 2);
    }

    private void ensurePaths() {
        // arcPath is created only while null and onSizeChanged does not clear it, so the track
        // keeps the geometry of the first size.
        if (arcPath == null) {
            float sweepRadius = radius * 0.407f;
            RectF oval = new RectF(center.x - sweepRadius, center.y - sweepRadius, center.x + sweepRadius, center.y + sweepRadius);
            (arcPath = new Path()).addArc(oval, 160 - 5, 45);
        }
        if (indicatorPath == null) {
            indicatorPath = new Path();
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        setSize(w, h);
        ensurePaths();
    }

    @Override
    public void draw(Canvas canvas) {
        drawDial(canvas);
    }

    @Override
    public void setValue(Integer v) {
        // v is unboxed for the comparison, so a null value throws NullPointerException; an
        // unchanged level returns before the label is reselected.
        if (accuracyLevel == v) return;
        accuracyLevel = v;
        switch (accuracyLevel) {
            case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                statusText = lowText;
                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                statusText = mediumText;
                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                statusText = highText;
                break;
            case SensorManager.SENSOR_STATUS_UNRELIABLE:
            // Any value without its own case, including ones outside the three accuracy constants,
            // shows the unreliable label.
            default:
                statusText = unreliableText;
                break;
        }
    }
}
