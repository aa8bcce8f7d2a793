/*
 * Looks up the skin from the saved id on every call and resolves its colours and compass style, so
 * a skin change shows on the next call without any cache to reset.
 */
package theme;

import com.welteno.torchlight.flashlight.FlashlightApplication;

import app.util.AppPreferences;

/**
 * The current skin's colours and compass theme.
 */
public class ThemeColors {

    private static ColorScheme current() {
        return ColorScheme.of(AppPreferences.getInstance().getSkinId());
    }

    private static int color(int colorRes) {
        // Resolves the resource through the application context's Resources.
        return FlashlightApplication.getAppContext().getResources().getColor(colorRes);
    }

    public static int getThemeColor() {
        return color(current().getThemeColorRes());
    }

    public static int getBackgroundColor() {
        return color(current().getBackgroundColorRes());
    }

    public static int getSelectedColor() {
        return color(current().getSelectedColorRes());
    }

    public static int getThemeResId() {
        return current().getThemeResId();
    }
}
