/*
 * A Runnable that, when run, loads one rewarded interstitial ad for the given ad unit and request
 * and reports the outcome to the supplied loader callback.
 */
package rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.AdErrorRecorder;
import com.google.android.gms.internal.ads.RewardedInterstitialAdLoader;

public final class RewardedInterstitialLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final RewardedInterstitialLoader loader;

    public RewardedInterstitialLoadTask(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialLoader loader) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loader = loader;
    }

    @Override
    public final void run() {
        try {
            // A fresh ad loader is built on each run, so no loader state carries over between
            // runs.
            new RewardedInterstitialAdLoader(context, adUnitId).load(adRequest.toLoadRequest(), loader);
        } catch (IllegalStateException e) {
            AdErrorRecorder.getInstance(context).record(e, "RewardedInterstitialAd.load");
        }
    }
}
