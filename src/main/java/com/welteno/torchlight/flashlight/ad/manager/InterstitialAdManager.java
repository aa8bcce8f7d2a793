/*
 * Preloads one interstitial ad at a time and shows it on request. Ad unit ids are added in order
 * with addAdId; each preload copies them into preloadIdList and requests them one by one from the
 * front, stopping at the first that fills. init makes every activity creation start a preload, and
 * a dismissed ad or a failed show triggers the next preload. tryShowAd shows the cached ad only
 * when AdManager allows interstitials and enough time has passed since AdManager.lastAdShowTime,
 * which is shared with the app-open manager.
 */
package com.welteno.torchlight.flashlight.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welteno.torchlight.flashlight.FlashlightApplication;

import config.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import app.util.ErrorReporter;

public class InterstitialAdManager {
    private static InterstitialAdManager instance;
    /**
     * The fixed order of units set by addAdId; it is never consumed, so every preload starts again
     * from the first id, and a duplicate id is tried twice.
     */
    private List<String> adIdList = new ArrayList<>();
    /**
     * The working queue for the current preload; loadNext removes ids from its front.
     */
    private List<String> preloadIdList = new ArrayList<>();
    private InterstitialAd interstitialAd;
    /**
     * Stays true across a whole preload chain, from the first request until one fills or the queue
     * runs out.
     */
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;

    private InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Log.i("InterstitialAd", "onAdLoaded, interstitialAd = " + interstitialAd);
            InterstitialAdManager.this.interstitialAd = interstitialAd;
            // The full-screen callback is attached as soon as the ad arrives, so show needs no
            // further setup.
            InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(fullScreenCallback);
            isLoadingAd = false;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Only the last failure ends the chain: with five ids, the first four failures leave
            // ids queued and keep isLoadingAd true, and the fifth finds the queue empty and clears
            // it.
            if (preloadIdList.isEmpty()) {
                isLoadingAd = false;
            }

            Log.i("InterstitialAd", "onAdFailedToLoad, loadAdError = " + loadAdError);
            Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
            Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + isLoadingAd);
            // Try the next ad unit, if any is left
            loadNext();
        }
    };

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            Log.i("InterstitialAd", "onAdDismissedFullScreenContent.");
            isLoadingAd = false;
            isShowingAd = false;
            interstitialAd = null;
            // Only a dismissed ad restarts the interval; a failed show below does not stamp the
            // time.
            AdManager.lastAdShowTime = System.currentTimeMillis();
            preload();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            Log.i("InterstitialAd", "onAdFailedToLoad, adError = " + adError.getMessage());
            isLoadingAd = false;
            isShowingAd = false;
            interstitialAd = null;
            // interstitialAd is cleared first so that preload passes its null check and fetches a
            // replacement.
            preload();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.i("InterstitialAd", "onAdFailedToLoad.");
            isShowingAd = true;
        }
    };

    private InterstitialAdManager() {}

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    private void loadNext() {
        Log.i("InterstitialAd", "loadNext, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
        // With an empty queue nothing is requested and the chain ends.
        if (!preloadIdList.isEmpty()) {

            try {
                // remove(0) takes the next id in addAdId order, and the result comes back to
                // loadCallback.
                InterstitialAd.load(FlashlightApplication.getAppContext().getApplicationContext(), preloadIdList.remove(0), new AdRequest.Builder().build(), loadCallback);
            } catch (Exception e) {
                ErrorReporter.reportError(e);
            }

        }
    }

    private void preload() {
        Log.i("InterstitialAd", "preload, AdManager.canShowBannerAd() = " + AdManager.canShowBannerAd());
        // Preloading follows the banner rule, so nothing loads for premium users or when the
        // show_ad preference is off.
        if (!AdManager.canShowBannerAd()) {
            return;
        }

        Log.i("InterstitialAd", "preload, isLoadingAd = " + isLoadingAd);
        // A running chain or a cached ad each stop a new chain, so at most one request runs and at
        // most one ad is kept.
        if (isLoadingAd) {
            return;
        }

        Log.i("InterstitialAd", "preload, interstitialAd = " + interstitialAd);
        if (interstitialAd != null) {
            return;
        }

        isLoadingAd = true;
        // Refilled from adIdList so that every chain tries all units in the order they were added.
        preloadIdList.clear();
        preloadIdList.addAll(adIdList);

        loadNext();
    }

    private void show (Activity activity) {
        Log.i("InterstitialAd", "show, isShowingAd = " + isShowingAd);
        Log.i("InterstitialAd", "show, interstitialAd = " + interstitialAd);
        Log.i("InterstitialAd", "show, activity = " + activity);
        // isShowingAd is set before show, so a second call while the ad is on screen does nothing.
        if (!isShowingAd && interstitialAd != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            isShowingAd = true;
            interstitialAd.show(activity);
        }
    }

    /**
     * Returns this so that ids can be chained after init.
     */
    public InterstitialAdManager addAdId(String id) {
        adIdList.add(id);
        return this;
    }

    /**
     * Each activity creation starts a preload, and preload's own guards make most of these calls
     * do nothing. Returns this for chaining with addAdId.
     */
    public InterstitialAdManager init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.i("InterstitialAd", "onActivityCreated, activity = " + activity);
                preload();
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.i("InterstitialAd", "onActivityDestroyed, activity = " + activity);
            }
        });

        return this;
    }

    /**
     * Only says that an ad is cached, not that tryShowAd would show it now.
     */
    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    /**
     * Returns true only when show is called; false means a check or the interval blocked the ad.
     */
    public boolean tryShowAd(Activity activity) {
        boolean showAd = AdManager.canShowInterstitial();
        Log.i("InterstitialAd", "activityResumedRequestShow, activity = " + activity);
        Log.i("InterstitialAd", "activityResumedRequestShow, showAd = " + showAd);
        Log.i("InterstitialAd", "activityResumedRequestShow, interstitialAd = " + interstitialAd);
        if (showAd && activity != null && !activity.isFinishing() && !activity.isDestroyed() && interstitialAd != null) {

            long currentTime = System.currentTimeMillis();
            // For example, a preference of 60 gives 60000 ms; a request 45 s after the last ad
            // gives 45000, which is below it, so the result is false.
            long intervalTime = PreferencesHelper.getInt("ad_show_interval_second") * 1000;
            Log.i("InterstitialAd", "activityResumedRequestShow, intervalTime = " + intervalTime);
            Log.i("InterstitialAd", "activityResumedRequestShow, currentTime - adShowTime = " + (currentTime - AdManager.lastAdShowTime));

            // Respect the minimum interval between two ads
            if (currentTime - AdManager.lastAdShowTime >= intervalTime) {
                // Stamped before showing, so the interval starts now; dismissal stamps it again
                // later.
                AdManager.lastAdShowTime = System.currentTimeMillis();
                show(activity);
                return true;
            }
        }
        return false;
    }

    public void requestShow(Activity activity) {
        // Same as tryShowAd, with the result dropped.
        tryShowAd(activity);
    }

}
