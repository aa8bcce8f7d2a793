/*
 * Keeps app settings in the default SharedPreferences under fixed string keys, behind a lazily
 * built singleton. Each getter returns the stored value or a fixed default, and returns that same
 * default when the preferences field is null. Each setter writes one key with commit(), which
 * writes synchronously before returning. Callers must go through getInstance(), because only the
 * private constructor fills the static preferences field.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.welteno.torchlight.flashlight.FlashlightApplication;

public class AppPreferences {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AppPreferences instance;
    /**
     * This field is static but is assigned only in the constructor, so it is set once getInstance
     * has run.
     */
    private static SharedPreferences preferences;

    private AppPreferences() {
        Context context = FlashlightApplication.getAppContext();
        // It uses the application context, so the instance does not hold on to any activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AppPreferences getInstance() {
        // The first check skips locking once the instance exists. The second check, made under the
        // class lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    public boolean isDoNotAskStoragePermissionAgain() {
        if (preferences != null) {
            // This defaults to false, so the storage permission is requested normally until
            // PermissionHelper records a never-ask-again denial.
            return preferences.getBoolean("DO_NOT_ASK_STORAGE_PERMISSION_AGAIN", false);
        }
        return false;
    }

    public void setDoNotAskStoragePermissionAgain(boolean doNotAskAgain) {
        if (preferences != null) {
            // commit() writes synchronously and returns a success flag, which is ignored here.
            preferences.edit().putBoolean("DO_NOT_ASK_STORAGE_PERMISSION_AGAIN", doNotAskAgain).commit();
        }
    }

    public int getAppOpenCount() {
        if (preferences != null) {
            return preferences.getInt("APP_OPEN_COUNT", 0);
        }
        return 0;
    }

    public void setAppOpenCount(int count) {
        if (preferences != null) {
            preferences.edit().putInt("APP_OPEN_COUNT", count).commit();
        }
    }

    public String getLanguage() {
        if (preferences != null) {
            // An empty string is returned when no language was ever stored.
            return preferences.getString("LANGUAGE", "");
        }
        return "";
    }

    public void setLanguage(String language) {
        if (preferences != null) {
            preferences.edit().putString("LANGUAGE", language).commit();
        }
    }

    public long getRatingDialogShowTime() {
        if (preferences != null) {
            // -1 means no show time has been stored yet.
            return preferences.getLong("RATING_DIALOG_SHOW_TIME", -1);
        }
        return -1;
    }

    public void setRatingDialogShowTime(long time) {
        if (preferences != null) {
            preferences.edit().putLong("RATING_DIALOG_SHOW_TIME", time).commit();
        }
    }

    public boolean isRatingDialogYesClicked() {
        if (preferences != null) {
            return preferences.getBoolean("RATING_DIALOG_YES_CLICKED", false);
        }
        return false;
    }

    public void setRatingDialogYesClicked(boolean clicked) {
        if (preferences != null) {
            preferences.edit().putBoolean("RATING_DIALOG_YES_CLICKED", clicked).commit();
        }
    }

    public boolean isRatingToUnlockDialogYesClicked() {
        if (preferences != null) {
            return preferences.getBoolean("RATING_TO_UNLOCK_DIALOG_YES_CLICKED", false);
        }
        return false;
    }

    public void setRatingToUnlockDialogYesClicked(boolean clicked) {
        if (preferences != null) {
            preferences.edit().putBoolean("RATING_TO_UNLOCK_DIALOG_YES_CLICKED", clicked).commit();
        }
    }

    public int getSkinId() {
        if (preferences != null) {
            // Skin id 2 is used until setSkinId stores another.
            return preferences.getInt("SKIN_ID", 2);
        }
        return 2;
    }

    public void setSkinId(int skinId) {
        if (preferences != null) {
            preferences.edit().putInt("SKIN_ID", skinId).commit();
        }
    }

    public boolean isAutomaticOn() {
        if (preferences != null) {
            // Automatic mode and sound are the only two flags here that default to true.
            return preferences.getBoolean("AUTOMATIC_ON", true);
        }
        return true;
    }

    public void setAutomaticOn(boolean automaticOn) {
        if (preferences != null) {
            preferences.edit().putBoolean("AUTOMATIC_ON", automaticOn).commit();
        }
    }

    public boolean isInapp() {
        if (preferences != null) {
            return preferences.getBoolean("INAPP", false);
        }
        return false;
    }

    public void setInapp(boolean inapp) {
        if (preferences != null) {
            preferences.edit().putBoolean("INAPP", inapp).commit();
        }
    }

    public boolean isShortcutEnable() {
        if (preferences != null) {
            return preferences.getBoolean("SHORTCUT_ENABLE", false);
        }
        return false;
    }

    public void setShortcutEnable(boolean shortcutEnable) {
        if (preferences != null) {
            preferences.edit().putBoolean("SHORTCUT_ENABLE", shortcutEnable).commit();
        }
    }

    public boolean isSoundEnable() {
        if (preferences != null) {
            return preferences.getBoolean("SOUND_ENABLE", true);
        }
        return true;
    }

    public void setSoundEnable(boolean soundEnable) {
        if (preferences != null) {
            preferences.edit().putBoolean("SOUND_ENABLE", soundEnable).commit();
        }
    }

}
