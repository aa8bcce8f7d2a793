// Stand-in for the mobile ads service (not rebuilt): a banner size, full width with an adaptive
// height.
package c3;

import android.content.Context;

public class d_2 {
    private final int widthDp;

    private d_2(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static d_2 a(Context context, int widthDp) {
        return new d_2(widthDp);
    }

    public int getHeightInPixels(Context context) {
        int heightDp = Math.max(50, Math.min(90, widthDp / 8));
        return (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
