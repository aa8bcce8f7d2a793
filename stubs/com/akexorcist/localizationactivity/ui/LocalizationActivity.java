// Stand-in for the akexorcist localization library (not served by Maven Central): an activity that
// runs in the saved language and switches it at run time.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LocalizationUtility;

import java.util.Locale;

public abstract class LocalizationActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalizationUtility.INSTANCE.getLocalizedContext(newBase));
    }

    public Locale getCurrentLanguage() {
        Locale saved = LocalizationUtility.INSTANCE.getSavedLanguage(this);
        return saved != null ? saved : getResources().getConfiguration().locale;
    }

    /**
     * Saves the locale, applies it to this activity's resources at once (so the caller reads the
     * new configuration, layout direction included) and recreates the activity in it.
     */
    public void setLanguage(Locale locale) {
        LocalizationUtility.INSTANCE.saveLanguage(this, locale);
        Locale.setDefault(locale);
        Configuration configuration = LocalizationUtility.INSTANCE.applyLocale(getResources().getConfiguration(), locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        recreate();
    }

    public void setLanguage(String language) {
        setLanguage(new Locale(language));
    }

    public void setLanguage(String language, String country) {
        setLanguage(new Locale(language, country));
    }
}
