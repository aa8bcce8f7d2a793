// Stand-in for the mobile ads service (not rebuilt): an interstitial ad; every load fills with a
// blank ad.
package p3;

import android.content.Context;

import c3.g_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class a_2 extends FullScreenAd {

    /** Loads an interstitial for the ad unit. */
    public static void b(Context context, String adUnitId, AdRequest request, final b_2 callback) {
        onMainLooper(new Runnable() {
            @Override
            public void run() {
                callback.b(new a_2());
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void c(g_2 callback) {
        fullScreenContentCallback = callback;
    }
}
