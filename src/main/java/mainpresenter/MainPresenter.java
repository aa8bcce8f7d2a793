/*
 * Holds the main screen's light state and maps user actions to FlashlightService requests, view
 * updates and other activities. loadData sets up the view and switches the light on or off by the
 * automatic-on preference; the switch toggles it, and seeking while on re-sends the mode for the
 * new level. Opening the magnifier or Morse screen turns the light off and remembers whether to
 * restore it in onActivityResult, which also asks for an interstitial. The skin, sound and billing
 * callbacks refresh only the parts of the view they affect.
 */
package mainpresenter;

import android.app.Activity;

import com.warkiz.widget.SeekParams;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.manager.InterstitialAdManager;
import com.welteno.torchlight.flashlight.blank.BlankActivity;
import com.welteno.torchlight.flashlight.common.view.ExitAppDialog;
import com.welteno.torchlight.flashlight.compass.CompassActivity;
import com.welteno.torchlight.flashlight.magnify.MagnifyActivity;
import com.welteno.torchlight.flashlight.morse.MorseActivity;
import com.welteno.torchlight.flashlight.pro.ProActivity;
import com.welteno.torchlight.flashlight.rating.RatingDialog;
import com.welteno.torchlight.flashlight.service.FlashlightService;
import com.welteno.torchlight.flashlight.settings.SettingsActivity;
import com.welteno.torchlight.flashlight.skin.SkinActivity;

import app.util.AppPreferences;
import app.util.SoundManager;
import bus.EventBusHelper;
import mainview.MainView;
import premium.PremiumManager;
import shortcut.ShortcutCreator;
import sound.SoundEvent;

/**
 * The main screen's logic: the light switch and its seek bar level (0 steady, the top level SOS,
 * the levels between a stroboscope that quickens as the level rises), the screens it opens and the
 * back flow.
 */
public class MainPresenter {
    /**
     * Request codes for the screens opened for a result; onActivityResult tells the magnifier and
     * Morse returns apart by them.
     */
    public static final int REQUEST_BLANK = 1;
    public static final int REQUEST_MAGNIFY = 2;
    public static final int REQUEST_COMPASS = 3;
    public static final int REQUEST_MORSE = 4;
    public static final int REQUEST_SKIN = 5;
    public static final int REQUEST_SETTINGS = 6;
    public static final int REQUEST_PRO = 7;
    /** Milliseconds of each strobe phase per level below the top. */
    public static final int STROBE_STEP_MS = 50;

    private final MainView view;
    /**
     * Tracks what was last requested from FlashlightService; it is never read back from the
     * service.
     */
    private boolean lightOn;
    /**
     * Set when the magnifier or Morse screen opens, cleared once the light is turned back on after
     * the return.
     */
    private boolean restoreLightOnReturn;

    public MainPresenter(MainView view) {
        this.view = view;
    }

    public void loadData() {
        view.initDrawables();
        view.showLightOffThumb();
        showSound();
        showProOrShortcut();
        // Going through turnOn or turnOff here also plays the on or off sound at start when sound
        // is enabled.
        if (AppPreferences.getInstance().isAutomaticOn()) {
            turnOn();
        } else {
            turnOff();
        }
    }

    private void showSound() {
        if (AppPreferences.getInstance().isSoundEnable()) {
            view.showSoundOn();
        } else {
            view.showSoundOff();
        }
    }

    private void showProOrShortcut() {
        if (PremiumManager.isPremiumUser()) {
            view.showShortcutIcon();
        } else {
            view.showProIcon();
        }
    }

    private void showSwitch() {
        if (lightOn) {
            view.showSwitchOn();
        } else {
            view.showSwitchOff();
        }
    }

    /**
     * The strobe phase length for a level between 0 and the top: shorter as the level rises.
     */
    public static int strobeInterval(int level, int maxLevel) {
        // With max 10, level 1 gives (10 - 1) × 50 = 450 ms and level 9 gives 50 ms; applyLevel
        // never passes 0 or the top level here.
        return (maxLevel - level) * STROBE_STEP_MS;
    }

    private void applyLevel(int level) {
        Activity activity = view.getActivity();
        int max = view.getSeekBar().getMax();
        // Seek progress picks the mode: with max 10, progress 0 is steady, 10 is SOS and 3 strobes
        // at 350 ms.
        if (level <= 0) {
            FlashlightService.requestTurnOn(activity);
        } else if (level >= max) {
            FlashlightService.requestSos(activity);
        } else {
            FlashlightService.requestStroboscope(activity, strobeInterval(level, max));
        }
    }

    private void turnOn() {
        lightOn = true;
        // The mode comes from the bar's current position, so turning on resumes the last chosen
        // strobe or SOS level.
        applyLevel(view.getSeekBar().getProgress());
        showSwitch();
        if (AppPreferences.getInstance().isSoundEnable()) {
            SoundManager.getInstance().playSoundOn();
        }
    }

    private void turnOff() {
        lightOn = false;
        // Turning off ignores the level; the next turnOn reads it again from the bar.
        FlashlightService.requestTurnOff(view.getActivity());
        showSwitch();
        if (AppPreferences.getInstance().isSoundEnable()) {
            SoundManager.getInstance().playSoundOff();
        }
    }

    public void onClick(int id) {
        Activity activity = view.getActivity();
        if (id == R.id.switch_layout) {
            if (lightOn) {
                turnOff();
            } else {
                turnOn();
            }
        } else if (id == R.id.blank_view) {
            BlankActivity.start(activity, REQUEST_BLANK);
        } else if (id == R.id.magnify_view || id == R.id.morse_view) {
            // The camera and the Morse player need the flash: the light goes off and comes back on
            // the way back.
            restoreLightOnReturn = lightOn;
            // restoreLightOnReturn already holds the old state, so the light goes off only if it
            // was on; turnOff also plays the off sound.
            if (lightOn) {
                turnOff();
            }
            if (id == R.id.magnify_view) {
                // The magnifier is told whether the light was on when it was opened.
                MagnifyActivity.start(activity, restoreLightOnReturn, REQUEST_MAGNIFY);
            } else {
                MorseActivity.start(activity, REQUEST_MORSE);
            }
        } else if (id == R.id.compass_view) {
            CompassActivity.start(activity, REQUEST_COMPASS);
        } else if (id == R.id.skin_view) {
            SkinActivity.start(activity, REQUEST_SKIN);
        } else if (id == R.id.settings_view) {
            SettingsActivity.start(activity, REQUEST_SETTINGS);
        } else if (id == R.id.sound_view) {
            AppPreferences preferences = AppPreferences.getInstance();
            // Only the preference flips here; the icon is not updated in this method, the posted
            // SoundEvent carries the change.
            preferences.setSoundEnable(!preferences.isSoundEnable());
            EventBusHelper.post(new SoundEvent());
        } else if (id == R.id.pro_view) {
            // Premium users get a home-screen shortcut from the same button, matching the icon
            // showProOrShortcut shows.
            if (PremiumManager.isPremiumUser()) {
                ShortcutCreator.createShortcut(activity);
            } else {
                ProActivity.start(activity, REQUEST_PRO);
            }
        }
    }

    public void onSeeking(SeekParams seekParams) {
        // Seeking while off only moves the bar; the level takes effect at the next turnOn.
        if (lightOn) {
            applyLevel(seekParams.progress);
        }
    }

    /**
     * The rating dialog until it has been shown once, then the exit dialog, whose OK turns the
     * light off and leaves.
     */
    public void onBackPressed() {
        final Activity activity = view.getActivity();
        // Only the stored value -1 opens the rating dialog; any other value leads to the exit
        // dialog.
        if (AppPreferences.getInstance().getRatingDialogShowTime() == -1) {
            new RatingDialog(activity).show();
        } else {
            new ExitAppDialog(activity).setConfirmListener(new ExitAppDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The off request goes to the service before the activity finishes.
                    turnOff();
                    activity.finish();
                }
            }).show();
        }
    }

    public void onResume() {
        // Both are read again because the sound setting or premium state can change while other
        // screens are open.
        showSound();
        showProOrShortcut();
    }

    public void onActivityResult(int requestCode) {
        // Restores only after the magnifier or Morse screen and only if the light was on; clearing
        // the flag first keeps a later result from turning it on again.
        if ((requestCode == REQUEST_MAGNIFY || requestCode == REQUEST_MORSE) && restoreLightOnReturn) {
            restoreLightOnReturn = false;
            turnOn();
        }
        // Every return, whatever its request code, asks the interstitial manager to show an ad.
        InterstitialAdManager.getInstance().requestShow(view.getActivity());
    }

    public void onSkinChanged() {
        // The drawables reload for the new skin, then the switch and thumb are redrawn from
        // lightOn so the new images match the current state.
        view.initDrawables();
        showSwitch();
        if (lightOn) {
            view.showLightOnThumb();
        } else {
            view.showLightOffThumb();
        }
    }

    public void onSoundChanged() {
        showSound();
    }

    public void onBillingRefresh() {
        // A billing refresh can change premium state, which swaps the pro icon for the shortcut
        // one or back.
        showProOrShortcut();
    }
}
