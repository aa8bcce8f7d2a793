// Stand-in for the mobile ads service (not rebuilt): a banner size, full width with an adaptive
// height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }

    public int getHeightInPixels(Context context) {
        int heightDp = Math.max(50, Math.min(90, widthDp / 8));
        return (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
