// Stand-in for the mobile ads service (not rebuilt): loads a rewarded interstitial, a blank ad, and
// hands it to the loader on the main looper.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import rewardedinterstitial.RewardedInterstitial;
import rewardedinterstitial.RewardedInterstitialLoader;

public class RewardedInterstitialAdLoader {
    private final String adUnitId;

    public RewardedInterstitialAdLoader(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads; an ad unit must be given. */
    public void load(AdRequest request, final RewardedInterstitialLoader loader) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set before loading.");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loader.onAdLoaded(new RewardedInterstitial());
            }
        });
    }
}
