// Stand-in for the akexorcist localization library (not served by Maven Central): keeps the chosen
// locale and builds contexts whose configuration carries it.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public enum LocalizationUtility {
    INSTANCE;

    private static final String PREFERENCES = "localization";
    private static final String KEY_LANGUAGE = "language";

    /**
     * The context localized to the saved language, which also becomes the default locale; without a
     * saved language (or a context) it is returned unchanged.
     */
    public Context getLocalizedContext(Context base) {
        Locale locale = base == null ? null : getSavedLanguage(base);
        if (locale == null) {
            return base;
        }
        Locale.setDefault(locale);
        return base.createConfigurationContext(applyLocale(base.getResources().getConfiguration(), locale));
    }

    public Configuration applyLocale(Configuration source, Locale locale) {
        Configuration configuration = new Configuration(source);
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return configuration;
    }

    public Locale getSavedLanguage(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? null : Locale.forLanguageTag(tag);
    }

    public void saveLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).commit();
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
