package app.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.welteno.torchlight.flashlight.FlashlightApplication;

public class DisplayUtil {

    /**
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return The given dp value in pixels, rounded to an int
     */
    public static int dpToPx(float dp) {
        // Scale factor from dp to pixels for the current display.
        final float density = FlashlightApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input, for example 10
        // dp at density 2.625 gives 26.25 plus 0.5, which is 26.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Width in pixels of the default display, read through the application context.
     */
    public static int getScreenWidth() {
        Point point = new Point();
        WindowManager wm = (WindowManager) FlashlightApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        Point point = new Point();
        WindowManager wm = (WindowManager) FlashlightApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }
}
