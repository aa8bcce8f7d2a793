/*
 * Reports whether the default locale's layout direction is right to left.
 */
package app.util;

import android.text.TextUtils;

import androidx.core.view.ViewCompat;

import java.util.Locale;

public class LayoutUtil {

    public static boolean isRtlLayout() {
        return (ViewCompat.LAYOUT_DIRECTION_RTL == TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }
}
