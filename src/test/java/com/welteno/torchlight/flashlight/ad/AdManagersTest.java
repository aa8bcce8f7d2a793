/*
 * Checks when full-screen ads may show: the 30-second gap between interstitials, an app-open ad
 * after the app returns from the background, and the gates on user state, open count and a config
 * flag. The tests steer AdManager through its static lastAdShowTime and through singleton
 * preferences, so each test starts from AppState.reset().
 */
package com.welteno.torchlight.flashlight.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.welteno.torchlight.flashlight.ad.manager.AdManager;
import com.welteno.torchlight.flashlight.ad.manager.InterstitialAdManager;
import com.welteno.torchlight.flashlight.main.MainActivity;

import java.time.Duration;

import app.util.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {

    @Before
    public void setUp() throws Exception {
        AppState.reset();
    }

    @Test
    public void interstitialShowsOnceAnIntervalHasPassed() {
        // Three opens meet the open-count rule that the last test pins down, so ads are allowed to
        // load.
        AppPreferences.getInstance().setAppOpenCount(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the activity's ad preload finish before isAdLoaded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        assertTrue(ads.isAdLoaded());

        assertTrue(ads.tryShowAd(main));
        shadowOf(Looper.getMainLooper()).idle();   // shown, dismissed, preloaded again
        assertTrue(ads.isAdLoaded());
        assertFalse(ads.tryShowAd(main));          // within the 30 s interval

        // Moving the last show 31 000 ms into the past puts it just outside the 30 s interval
        // without any waiting.
        AdManager.lastAdShowTime -= 31_000;
        assertTrue(ads.tryShowAd(main));
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheFront() {
        // Installs the provider that lets the process lifecycle report foreground and background.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppPreferences.getInstance().setAppOpenCount(3);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the app is in the background
        // Zero marks that no ad has shown yet, so any later positive value proves an ad was shown
        // on return.
        AdManager.lastAdShowTime = 0;

        main.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Together these two checks bound the delay: no ad 200 ms after resume, but one by 400 ms.
        assertEquals(0, AdManager.lastAdShowTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(AdManager.lastAdShowTime > 0);
    }

    @Test
    public void fullScreenAdsNeedAFreeUserWithAdsOnAndAYesOrThreeOpens() {
        AppPreferences preferences = AppPreferences.getInstance();
        // Worked cases: two opens without a Yes gives false, a Yes with two opens gives true, and
        // three opens without a Yes gives true.
        preferences.setAppOpenCount(2);
        assertFalse(AdManager.canShowInterstitial());
        preferences.setRatingToUnlockDialogYesClicked(true);
        assertTrue(AdManager.canShowInterstitial());
        preferences.setRatingToUnlockDialogYesClicked(false);
        preferences.setAppOpenCount(3);
        assertTrue(AdManager.canShowInterstitial());

        // commit() writes synchronously, so the next check already sees show_ad turned off, which
        // blocks banners as well as interstitials.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("show_ad", false).commit();
        assertFalse(AdManager.canShowInterstitial());
        assertFalse(AdManager.canShowBannerAd());
    }
}
