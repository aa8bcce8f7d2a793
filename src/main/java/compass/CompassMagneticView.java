/*
 * Draws an arc gauge on the right of a dial for magnetic field strength, with the truncated value
 * and a field label written along the circle. setValue only stores the number; draw renders the
 * fixed track and a pointer arc sized from that number. onSizeChanged must run before draw, since
 * it sets the centre and radius and rebuilds the track path.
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
import android.util.TypedValue;

import com.welteno.flashlight.R;

import app.util.DisplayUtil;

public class CompassMagneticView implements Indicator<Float> {
    private Point center;
    private float radius, magneticValue;
    private Paint trackPaint, textPaint, pointerPaint;
    private String valueLabel, fieldLabel;
    private Path sweepPath, arcPath = null;

    public CompassMagneticView(Context context) {
        Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        Resources r = context.getResources();

        valueLabel = r.getString(R.string.compass_mt_val);
        fieldLabel = r.getString(R.string.compass_mag_field);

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
        // Created once and reset on each draw, so drawing allocates no new path for the pointer.
        sweepPath = new Path();
        center = new Point(0, 0);

        // paint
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
        float sweepRadius = radius * 0.407f;
        RectF oval = new RectF(center.x - sweepRadius, center.y - sweepRadius,
                center.x + sweepRadius, center.y + sweepRadius);

        canvas.drawPath(arcPath, trackPaint);

        // The value is taken as a fraction of 160, capped at 1, and mapped onto the 85° track: 80
        // gives 42.5°, and 160 or more gives the full 85°.
        final float sweepAngle = Math.min(1f, magneticValue / 160) * 85;
        sweepPath.reset();
        // The pointer always ends at 400°, the track's end, and grows back toward its start at
        // 315°: a value of 80 draws from 357.5° to 400°.
        sweepPath.addArc(oval, 400 - sweepAngle, sweepAngle);
        canvas.drawPath(sweepPath, pointerPaint);

        // The value text sits at 307°, the upper part of the right side; the int cast truncates,
        // so 45.9 shows as 45.
        drawAngledText(canvas, 270 + 37f, (int) magneticValue + valueLabel, radius * 0.4f, textPaint);
        // The field label is drawn flipped at 53°, below the centre line on the right.
        drawAngledTextFlipped(canvas, 90 - 37f, fieldLabel, radius * 0.414f, textPaint);
    }

    /**
     * Moves to the point at angle and distance r from the centre and turns the canvas by angle+90°
     * so text follows the tangent; save and restore keep the transform local.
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
     * Same placement with half a turn more rotation, so the text reads the other way along the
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

    /**
     * Built once per size: onSizeChanged drops the old track, so it follows the new size like the
     * pointer.
     */
    private void ensurePath() {
        // The track runs 85° clockwise from 315° to 400°, that is 40°, crossing the positive x
        // axis on the right.
        if (arcPath == null) {
            float sweepRadius = radius * 0.407f;
            RectF oval = new RectF(center.x - sweepRadius, center.y - sweepRadius, center.x + sweepRadius, center.y + sweepRadius);
            (arcPath = new Path()).addArc(oval, 360 - 45, 85);
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        setSize(w, h);
        arcPath = null;
        ensurePath();
    }

    @Override
    public void draw(Canvas canvas) {
        drawDial(canvas);
    }

    @Override
    public void setValue(Float value) {
        // value is unboxed, so null throws NullPointerException; no range check is made here, and
        // draw caps the gauge at 160.
        magneticValue = value;
    }
}
