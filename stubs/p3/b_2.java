// Stand-in for the mobile ads service (not rebuilt): interstitial load callback.
package p3;

import c3.h_2;

public abstract class b_2 {
    /** Loaded. */
    public void b(a_2 interstitialAd) {
    }

    /** Failed to load. */
    public void a(h_2 loadAdError) {
    }
}
