package consent;

import android.app.Activity;

import com.welteno.torchlight.flashlight.main.MainActivity;

import app.util.AppPreferences;
import launcherview.LauncherView;

/**
 * Runs after the launcher screen: the ad service asks no consent, so it counts the app open, opens
 * the main screen and closes the launcher.
 */
public class AdConsentLoader {
    private final LauncherView view;

    public AdConsentLoader(LauncherView view) {
        this.view = view;
    }

    public void load() {
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setAppOpenCount(preferences.getAppOpenCount() + 1);
        Activity activity = view.getActivity();
        MainActivity.start(activity);
        activity.finish();
    }
}
