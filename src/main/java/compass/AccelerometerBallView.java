/*
 * Draws a tilt indicator: a fixed ring with a crosshair and a filled ball offset from the centre
 * by the last tilt given to setValue. onSizeChanged must run before draw, since it sets the centre
 * and ball radius and creates the crosshair path.
 */
package compass;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.TypedValue;

import com.welteno.flashlight.R;

public class AccelerometerBallView implements Indicator<PointF> {
    private Paint gridPaint;
    private Point center;
    private int ballRadius;
    private float tiltX, tiltY;
    private Path crosshairPath;
    private Paint ballPaint;

    public AccelerometerBallView(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        int gridColor;
        int ballColor;

        // 获取当前主题的颜色值
        if (theme.resolveAttribute(R.attr.accelerometerGridColor, typedValue, true)) {
            gridColor = typedValue.data;
        } else {
            // 如果没有找到，使用默认颜色
            gridColor = context.getResources().getColor(R.color.white_99_ff_color);
        }
        if (theme.resolveAttribute(R.attr.accelerometerBallColor, typedValue, true)) {
            ballColor = typedValue.data;
        } else {
            // 如果没有找到，使用默认颜色
            ballColor = context.getResources().getColor(R.color.white_color);
        }

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(gridColor);

        ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ballPaint.setStyle(Paint.Style.FILL);
        ballPaint.setColor(ballColor);

        center = new Point(0, 0);
    }

    @Override
    public void onSizeChanged(int w, int h){
        // For w=400, h=300 the ball radius is 50 and the centre is (200, 150).
        ballRadius = w / 8;
        center.set(w / 2, h / 2);

        // update grid
        if (crosshairPath == null) {
            // Ring radius is 0.47 of the width, a 3% margin inside the half-width; w=400 gives
            // 188.
            float r = w / 2.f - w * 0.03f;
            (crosshairPath = new Path()).moveTo(center.x - r, center.y);
            crosshairPath.lineTo(center.x + r, center.y);
            crosshairPath.moveTo(center.x, center.y - r);
            crosshairPath.lineTo(center.x, center.y + r);
            crosshairPath.addCircle(center.x, center.y, r, Path.Direction.CCW); // crosshair and full circle
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(crosshairPath, gridPaint);
        // Tilt is used as raw pixel offsets, x subtracted and y added: tilt (10, 5) at centre
        // (200, 150) puts the ball at (190, 155).
        canvas.drawCircle(center.x - tiltX, center.y + tiltY, ballRadius, ballPaint);
    }

    @Override
    public void setValue(PointF p) {
        // A null point throws NullPointerException on field access.
        tiltX = p.x;
        tiltY = p.y;
    }
}
