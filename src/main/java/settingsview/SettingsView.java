/*
 * The setters SettingsPresenter uses on the settings screen: the language name as a string
 * resource id, one icon per toggle, the version text, and the activity for drawables and
 * navigation.
 */
package settingsview;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * The settings screen as SettingsPresenter drives it.
 */
public interface SettingsView {
    void setLanguageName(int resId);

    void setShortcutIcon(Drawable icon);

    void setAutomaticOnIcon(Drawable icon);

    void setSoundIcon(Drawable icon);

    void setVersionName(String versionName);

    Activity getActivity();
}
