// Stand-in for the mobile ads service (not rebuilt): an app-open ad; every load fills with a
// blank ad.
package e3;

import android.content.Context;

import c3.g_2;
import c3.h_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class a_2 extends FullScreenAd {

    /** App-open load callback. */
    public abstract static class a_3 {
        /** Loaded. */
        public void b(a_2 ad) {
        }

        /** Failed to load. */
        public void a(h_2 loadAdError) {
        }
    }

    /** Loads an app-open ad for the ad unit. */
    public static void c(Context context, String adUnitId, AdRequest request, final a_3 callback) {
        onMainLooper(new Runnable() {
            @Override
            public void run() {
                callback.b(new a_2());
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void d(g_2 callback) {
        fullScreenContentCallback = callback;
    }
}
