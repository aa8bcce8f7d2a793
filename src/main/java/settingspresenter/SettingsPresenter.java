/*
 * Shows the settings screen and reacts to its rows. Three ToggleSetting objects each pair a stored
 * preference with any side effect of changing it; toggle flips one and redraws all three icons
 * from the preferences. attachView fills the version, language name and icons, and refreshBilling
 * repeats it. The other rows open the language screen, an email or a share.
 */
package settingspresenter;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.language.LanguageActivity;

import app.util.AppPreferences;
import app.util.AppVersion;
import app.util.IntentHelper;
import bus.EventBusHelper;
import presenter.LanguagePresenter;
import settings.ToggleSetting;
import settingsview.SettingsView;
import shortcut.ShortcutCreator;
import sound.SoundEvent;

/**
 * The settings: version, current language, the automatic-on, shortcut and sound toggles, feedback
 * and share.
 */
public class SettingsPresenter {
    private final SettingsView view;

    /**
     * Each toggle reads and writes AppPreferences directly, so its icon is drawn from the stored
     * value, not from a copy held here.
     */
    private final ToggleSetting automaticOn = new ToggleSetting() {
        @Override
        public boolean isEnabled() {
            return AppPreferences.getInstance().isAutomaticOn();
        }

        @Override
        public void setEnabled(boolean flag) {
            AppPreferences.getInstance().setAutomaticOn(flag);
        }
    };

    private final ToggleSetting shortcut = new ToggleSetting() {
        @Override
        public boolean isEnabled() {
            return AppPreferences.getInstance().isShortcutEnable();
        }

        @Override
        public void setEnabled(boolean flag) {
            AppPreferences.getInstance().setShortcutEnable(flag);
            // A shortcut is created only when the toggle turns on; turning it off just clears the
            // flag.
            if (flag) {
                ShortcutCreator.createShortcut(view.getActivity());
            }
        }
    };

    private final ToggleSetting sound = new ToggleSetting() {
        @Override
        public boolean isEnabled() {
            return AppPreferences.getInstance().isSoundEnable();
        }

        @Override
        public void setEnabled(boolean flag) {
            AppPreferences.getInstance().setSoundEnable(flag);
            // SoundEvent tells listeners elsewhere on the bus that the sound setting changed.
            EventBusHelper.post(new SoundEvent());
        }
    };

    public SettingsPresenter(SettingsView view) {
        this.view = view;
    }

    /**
     * Picks the checked or unchecked drawable from the setting's state at call time.
     */
    private Drawable icon(ToggleSetting setting) {
        return ContextCompat.getDrawable(view.getActivity(),
                setting.isEnabled() ? R.drawable.settings_checked : R.drawable.settings_unchecked);
    }

    private void showToggles() {
        view.setAutomaticOnIcon(icon(automaticOn));
        view.setShortcutIcon(icon(shortcut));
        view.setSoundIcon(icon(sound));
    }

    public void attachView() {
        view.setVersionName(AppVersion.getVersion());
        // getName yields a string resource id, which setLanguageName takes as an int.
        view.setLanguageName(LanguagePresenter.getCurrentLanguage().getName());
        showToggles();
    }

    private void toggle(ToggleSetting setting) {
        // Flips the stored value, which for shortcut and sound also runs their side effect, then
        // redraws every icon.
        setting.setEnabled(!setting.isEnabled());
        showToggles();
    }

    public void onItemClick(int id) {
        Activity activity = view.getActivity();
        if (id == R.id.back_view) {
            activity.finish();
        } else if (id == R.id.language_layout) {
            LanguageActivity.launch(activity);
        } else if (id == R.id.automatic_on_layout) {
            toggle(automaticOn);
        } else if (id == R.id.shortcut_layout) {
            toggle(shortcut);
        } else if (id == R.id.sound_layout) {
            toggle(sound);
        } else if (id == R.id.feedback_layout) {
            IntentHelper.sendEmail(activity);
        } else if (id == R.id.share_layout) {
            IntentHelper.shareApp(activity);
        }
    }

    /**
     * Re-reads version, language and toggles by running attachView again.
     */
    public void refreshBilling() {
        attachView();
    }
}
