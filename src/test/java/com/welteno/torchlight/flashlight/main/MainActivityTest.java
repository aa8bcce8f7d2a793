/*
 * Runs MainActivity against the CameraManager returned by AppState.addFlashCamera. It checks the
 * torch state for camera id "0", the icons, sounds and seek-bar modes, the Morse hand-off, the pro
 * and premium paths, the back dialogs and the banner. startMain and click run the services the
 * activity started and then idle the main looper, so assertions read the torch only after that
 * work is done. TorchEvents subscribes to the event bus and counts on and off flashes for the
 * timed strobe, SOS and Morse checks.
 */
package com.welteno.torchlight.flashlight.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.launcher.LauncherActivity;
import com.welteno.torchlight.flashlight.morse.MorseActivity;
import com.welteno.torchlight.flashlight.pro.ProActivity;

import app.util.AppPreferences;
import morseplayer.MorsePlayerTask;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private CameraManager cameras;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        cameras = AppState.addFlashCamera();
    }

    private MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the services the activity started, then idles the main thread, before the caller
        // asserts anything.
        AppState.runStartedServices();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private void click(MainActivity main, int id) throws Exception {
        main.findViewById(id).performClick();
        AppState.runStartedServices();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherCountsTheOpenAndReachesMainWithTheLightOn() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher finishes itself after counting one open and starting MainActivity.
        assertTrue(launcher.isFinishing());
        assertEquals(1, AppPreferences.getInstance().getAppOpenCount());
        // with no language saved, the default is the device's language (en_US here)
        assertEquals(java.util.Locale.US, ((com.welteno.torchlight.flashlight.FlashlightApplication) launcher.getApplication()).getDefaultLanguage(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the launcher's own intent, then running its services, turns
        // the light on.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        AppState.runStartedServices();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void switchTurnsTheLightOffAndOnWithIconThumbAndSound() throws Exception {
        MainActivity main = startMain();
        ImageView switchView = main.findViewById(R.id.switch_view);
        // The on-state drawables are kept so later identity checks can show that they come back.
        Drawable switchOn = switchView.getDrawable();
        Drawable thumbOn = main.getSeekBar().getThumb();
        assertTrue(AppState.soundPlayed(R.raw.sound_on));

        click(main, R.id.switch_layout);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // assertNotSame here and assertSame after the second click show that the on-state
        // drawables are reused, not rebuilt.
        assertNotSame(switchOn, switchView.getDrawable());
        assertNotSame(thumbOn, main.getSeekBar().getThumb());
        assertTrue(AppState.soundPlayed(R.raw.sound_off));

        click(main, R.id.switch_layout);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertSame(switchOn, switchView.getDrawable());
        assertSame(thumbOn, main.getSeekBar().getThumb());
    }

    /** Counts the torch's on and off events, on whichever thread they are posted. */
    public static class TorchEvents {
        /**
         * AtomicInteger is used because the counters are bumped on the posting thread and read on
         * the test thread.
         */
        public final java.util.concurrent.atomic.AtomicInteger on = new java.util.concurrent.atomic.AtomicInteger();
        public final java.util.concurrent.atomic.AtomicInteger off = new java.util.concurrent.atomic.AtomicInteger();

        @org.greenrobot.eventbus.Subscribe
        public void onOn(flashlight.FlashlightOnEvent event) {
            on.incrementAndGet();
        }

        @org.greenrobot.eventbus.Subscribe
        public void onOff(flashlight.FlashlightOffEvent event) {
            off.incrementAndGet();
        }
    }

    private Intent seekTo(MainActivity main, int level) throws Exception {
        main.getSeekBar().setProgress(level);
        // Peeking reads the command intent before runStartedServices carries it out, so its extras
        // can still be checked.
        Intent command = shadowOf(main.getApplication()).peekNextStartedService();
        AppState.runStartedServices();
        return command;
    }

    @Test
    public void seekLevelsGiveTheStroboscopeAndAtTheTopSos() throws Exception {
        MainActivity main = startMain();
        // Baseline under the default locale: left to right.
        assertEquals(View.LAYOUT_DIRECTION_LTR, main.getSeekBar().getLayoutDirection());
        assertFalse(app.util.LayoutUtil.isRtlLayout());
        TorchEvents events = new TorchEvents();
        bus.EventBusHelper.register(events);

        // Level 5 sends command 4 with frequency 250, level 10 sends command 3 for SOS, and level
        // 0 sends command 1.
        Intent strobe = seekTo(main, 5);
        assertEquals(4, strobe.getIntExtra("COMMAND", 0));
        assertEquals(250, strobe.getIntExtra("STROBOSCOPE_FREQUENCY", 0));
        // Two full on-and-off cycles within 3000 ms show that the strobe is running.
        assertTrue(AppState.idleUntil(() -> events.on.get() >= 2 && events.off.get() >= 2, 3000));

        Intent sos = seekTo(main, 10);
        assertEquals(3, sos.getIntExtra("COMMAND", 0));
        int flashes = events.on.get();
        // Two more flashes beyond the count taken at the switch show that SOS is running.
        assertTrue(AppState.idleUntil(() -> events.on.get() >= flashes + 2, 3000));

        Intent steady = seekTo(main, 0);
        assertEquals(1, steady.getIntExtra("COMMAND", 0));
        // the SOS pattern ends within a step, then the light stays on
        Thread.sleep(1200);
        // After 1200 ms for the pattern to end, no further off event during the next 600 ms shows
        // the light stays on.
        int offs = events.off.get();
        Thread.sleep(600);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(offs, events.off.get());
        // Switching the light off at the end leaves it off after the test.
        click(main, R.id.switch_layout);
    }

    @Test
    public void automaticOnOffLeavesTheLightOffAtStart() throws Exception {
        AppPreferences.getInstance().setAutomaticOn(false);
        MainActivity main = startMain();
        // With automatic-on disabled, the light starts off and the seek-bar thumb is a
        // LayerDrawable.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTrue(main.getSeekBar().getThumb() instanceof LayerDrawable);
    }

    @Test
    public void morseTurnsTheMainLightOffToPlayAndBackOnOnReturn() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.morse_view);
        Intent morse = shadowOf(main).getNextStartedActivity();
        assertEquals(MorseActivity.class.getName(), morse.getComponent().getClassName());
        // Opening Morse turns the main light off.
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        TorchEvents events = new TorchEvents();
        bus.EventBusHelper.register(events);
        // A single dot is one flash, so the registered counter sees exactly one on event.
        MorsePlayerTask.setFlashlightEnabled(true);
        new MorsePlayerTask(".").run();   // "e"
        assertEquals(1, events.on.get());

        // Returning from Morse, even when cancelled, turns the light back on once the started
        // services run.
        shadowOf(main).receiveResult(morse, Activity.RESULT_CANCELED, null);
        AppState.runStartedServices();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void soundToggleFlipsThePreferenceAndTheIcon() throws Exception {
        MainActivity main = startMain();
        ImageView soundView = main.findViewById(R.id.sound_view);
        int soundOn = shadowOf(soundView.getDrawable()).getCreatedFromResId();
        click(main, R.id.sound_view);
        assertFalse(AppPreferences.getInstance().isSoundEnable());
        // The icon starts as main_sound_on; after one click the preference is off and the icon is
        // main_sound_off.
        assertEquals(R.drawable.main_sound_on, soundOn);
        assertEquals(R.drawable.main_sound_off, shadowOf(soundView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void proButtonOpensProOrAddsTheShortcutForPremium() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.pro_view);
        assertEquals(ProActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A premium purchase is recorded and the billing manager is refreshed; idling lets the pro
        // button switch to the shortcut icon.
        com.android.billingclient.api.BillingClient.recordPurchase("premium");
        app.billing.BillingManager.getInstance().refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.main_shortcut, shadowOf(((ImageView) main.findViewById(R.id.pro_view)).getDrawable()).getCreatedFromResId());
        click(main, R.id.pro_view);
        // For premium users the same button pins a shortcut whose id is the package name.
        assertEquals(main.getPackageName(), main.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts().get(0).getId());
    }

    @Test
    public void backShowsRatingOnceThenExitWhoseOkTurnsTheLightOffAndFinishes() throws Exception {
        MainActivity main = startMain();
        main.onBackPressed();
        // The first back press shows the rating dialog and stores when it was shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.welteno.torchlight.flashlight.rating.RatingDialog);
        assertTrue(AppPreferences.getInstance().getRatingDialogShowTime() > 0);
        ShadowDialog.getLatestDialog().dismiss();

        // With the rating already shown, the second back press brings up the exit dialog, whose OK
        // turns the light off and finishes the activity.
        main.onBackPressed();
        android.app.Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof com.welteno.torchlight.flashlight.common.view.ExitAppDialog);
        exit.findViewById(R.id.ok_view).performClick();
        AppState.runStartedServices();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerShowsForFreeUsersAndHidesForPremium() throws Exception {
        MainActivity main = startMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_layout).getVisibility());
        LinearLayout banner = main.findViewById(R.id.ad_banner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Free users see the ad area with one banner view inside it.
        assertEquals(1, banner.getChildCount());

        // After setInapp(true), a fresh MainActivity hides the whole ad area.
        AppPreferences.getInstance().setInapp(true);
        MainActivity premium = startMain();
        assertEquals(View.GONE, premium.findViewById(R.id.ad_layout).getVisibility());
    }
}
