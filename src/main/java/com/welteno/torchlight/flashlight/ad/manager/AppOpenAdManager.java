/*
 * Loads and shows an app-open ad when the app returns to the foreground. Activity lifecycle
 * callbacks start a load on each activity creation and track the last resumed activity. A process
 * lifecycle observer then shows the cached ad over that activity 300 ms after the app starts, if
 * interstitials are allowed and the interval since the last full-screen ad has passed. Loading
 * walks three ad units in turn, stopping at the first that fills, and a loaded ad stays usable for
 * four hours. The isLoadingAd and isShowingAd flags and the cached ad keep loads and shows from
 * overlapping, and AdManager.lastAdShowTime is shared with the interstitial manager.
 */
package com.welteno.torchlight.flashlight.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welteno.torchlight.flashlight.FlashlightApplication;
import com.welteno.torchlight.flashlight.launcher.LauncherActivity;

import config.PreferencesHelper;

import java.util.Date;

public class AppOpenAdManager {

    private static AppOpenAdManager instance;

    /**
     * Holds at most one loaded ad; it is cleared once dismissed or when it fails to show, so a
     * fresh one gets loaded.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * True from the start of a request until its callback; each chained load clears it before
     * starting the next unit.
     */
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    /**
     * The last resumed activity, used as the host when an ad is shown; null once that activity is
     * destroyed.
     */
    private Activity currentActivity;
    /**
     * Milliseconds of the last successful load; 0 until then, which does no harm because
     * isAdAvailable also needs a non-null ad.
     */
    private long loadTime = 0;

    private AppOpenAdManager() {
    }

    public static synchronized AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    private boolean isAdAvailable() {
        // For example, an ad loaded 3 h 59 min ago still counts, while one loaded 4 h ago is
        // treated as absent, so a new load may replace it.
        return appOpenAd != null && wasLoadedWithin(4L);
    }

    private void loadAd(final Context context) {
        Log.i("AppOpenAd", "loadAd, AdManager.canShowBannerAd() = " + AdManager.canShowBannerAd());

        // Same rule as for banners: nothing loads for premium users or when the show_ad preference
        // is off.
        if (!AdManager.canShowBannerAd()) {
            return;
        }

        loadFirstAd(context);
    }

    private void loadFirstAd(final  Context context) {
        Log.i("AppOpenAd", "loadAd1, isLoadingAd = " + isLoadingAd);
        Log.i("AppOpenAd", "loadAd1, isAdAvailable() = " + isAdAvailable());

        // Skips when a request is already running or a fresh ad is cached, so repeated activity
        // creations do not stack requests.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(
                context, "ca-app-pub-0000000000000000/0000000006",
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.i("AppOpenAd", "loadAd1, onAdLoaded.");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // Recorded for the four-hour freshness check in isAdAvailable.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AppOpenAd", "loadAd1, onAdFailedToLoad.");

                        // Cleared before the next call, whose own guard would otherwise return at
                        // once.
                        isLoadingAd = false;
                        // Try the next ad unit
                        loadSecondAd(context);
                    }
                });
    }

    private void loadSecondAd(final  Context context) {
        Log.i("AppOpenAd", "loadAd2, isLoadingAd = " + isLoadingAd);
        Log.i("AppOpenAd", "loadAd2, isAdAvailable = " + isAdAvailable());

        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(
                context, "ca-app-pub-0000000000000000/0000000007",
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.i("AppOpenAd", "loadAd2, onAdLoaded.");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AppOpenAd", "loadAd2, onAdFailedToLoad.");

                        // Cleared for the same reason as in loadFirstAd, so loadThirdAd's guard
                        // lets it run.
                        isLoadingAd = false;
                        // Try the next ad unit
                        loadThirdAd(context);
                    }
                });
    }

    private void loadThirdAd(final Context context) {
        Log.i("AppOpenAd", "loadAd3, isLoadingAd = " + isLoadingAd);
        Log.i("AppOpenAd", "loadAd3, isAdAvailable = " + isAdAvailable());

        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(
                context, "ca-app-pub-0000000000000000/0000000008",
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.i("AppOpenAd", "loadAd3, onAdLoaded.");
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("AppOpenAd", "loadAd3, onAdFailedToLoad.");
                        // As the last unit, a failure here ends the chain until the next activity
                        // creation or show attempt calls loadAd again.
                        isLoadingAd = false;
                    }
                });
    }

    private void showAdIfAvailable(Activity context) {
        Log.i("AppOpenAd", "showAdIfAvailable, isShowingAd = " + isShowingAd);
        // Blocks a second show while an ad is already on screen.
        if (isShowingAd) return;

        long currentTime = System.currentTimeMillis();
        // The preference is in seconds: for example, 30 becomes 30000 ms, so an ad shown 20 s ago
        // (20000 ms) blocks this one.
        long intervalTime = PreferencesHelper.getInt("ad_show_interval_second") * 1000;
        Log.i("AppOpenAd", "showAdIfAvailable, intervalTime = " + intervalTime);
        Log.i("AppOpenAd", "showAdIfAvailable, currentTime - adShowTime = " + (currentTime - AdManager.lastAdShowTime));

        // Respect the minimum interval between two ads
        if (currentTime - AdManager.lastAdShowTime < intervalTime) {
            return;
        }

        Log.i("AppOpenAd", "showAdIfAvailable, isAdAvailable = " + isAdAvailable());

        // Without a fresh ad nothing is shown this time; a load starts so that a later return to
        // the foreground can show one.
        if (!isAdAvailable()) {
            loadAd(FlashlightApplication.getAppContext());
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.i("AppOpenAd", "showAdIfAvailable, onAdDismissedFullScreenContent.");
                        // Each ad is shown once; clearing it makes isAdAvailable false, so loadAd
                        // fetches a new one.
                        appOpenAd = null;
                        isLoadingAd = false;
                        isShowingAd = false;
                        AdManager.lastAdShowTime = System.currentTimeMillis();
                        loadAd(FlashlightApplication.getAppContext());
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.i("AppOpenAd", "showAdIfAvailable, onAdFailedToShowFullScreenContent.");
                        // Unlike a dismissal, a failed show leaves lastAdShowTime alone, so the
                        // interval does not restart.
                        appOpenAd = null;
                        isLoadingAd = false;
                        isShowingAd = false;
                        loadAd(FlashlightApplication.getAppContext());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.i("AppOpenAd", "showAdIfAvailable, onAdShowedFullScreenContent.");
                        isShowingAd = true;
                        // Stamped both on show and on dismissal, so the shared interval already
                        // blocks other full-screen ads while this one is up.
                        AdManager.lastAdShowTime = System.currentTimeMillis();
                    }
                };
        // The callback is attached before show, so every outcome resets the flags.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        Log.i("AppOpenAd", "showAdIfAvailable, show.");
        appOpenAd.show(context);
    }

    private boolean wasLoadedWithin(long numHours) {
        long dateDiff = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For example, numHours 4 gives 3600000 × 4 = 14,400,000 ms.
        return (dateDiff < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Each call registers another pair of observers, so this is meant to run once with the
     * application.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every activity creation tries a load; the guards in loadAd and loadFirstAd make
                // most of these calls do nothing.
                loadAd(FlashlightApplication.getAppContext());
            }

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {
                Log.i("AppOpenAd", "onActivityResumed, activity = " + activity);
                // Resumes set this and its destroy clears it; the ad is shown over the last resumed
                // activity.
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                // A destroyed activity is not held on to.
                if (currentActivity == activity) {
                    // Cleared only when the destroyed activity is the tracked one, so a later
                    // resumed activity is kept.
                    currentActivity = null;
                }
            }
        });

        // Show the ad when the app comes back to the foreground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // ProcessLifecycleOwner reports onStart when the app moves to the foreground as a
            // whole, not for each activity.
            @Override
            public void onStart(LifecycleOwner owner) {
                Log.i("AppOpenAd", "onStart, currentActivity = " + currentActivity);
                // Skips when interstitials are not allowed, when no live activity is tracked, or
                // when the top activity is the launcher, an ad screen or the billing proxy, so the
                // ad never covers those.
                if (!AdManager.canShowInterstitial() || currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()
                        || currentActivity instanceof LauncherActivity
                        || currentActivity instanceof AdActivity
                        || currentActivity instanceof ProxyBillingActivity
                ) {
                    return;
                }

                // The 300 ms delay runs on the main thread; currentActivity is read when the
                // runnable runs, not when it is posted.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showAdIfAvailable(currentActivity);
                    }
                }, 300);

            }
        });
    }
}
