/*
 * Keeps activities in step with the app's default locale. On each resume, if no language is stored
 * in preferences, the current language is compared with the application's default locale and
 * switched to it when they differ.
 */
package com.welteno.torchlight.flashlight.base;

import android.text.TextUtils;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.welteno.torchlight.flashlight.FlashlightApplication;

import app.util.AppPreferences;

/**
 * Base Activity
 */
public abstract class BaseActivity extends LocalizationActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // Without a chosen language, follow the application's default locale
        if (TextUtils.isEmpty(AppPreferences.getInstance().getLanguage()) &&
                !getCurrentLanguage().getLanguage().equals(FlashlightApplication.getDefaultLocale().getLanguage())) {
            // Only language codes are compared, so a default locale that differs just in country
            // leaves the current setting alone.
            setLanguage(FlashlightApplication.getDefaultLocale());
        }
    }
}
