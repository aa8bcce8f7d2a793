// Stand-in for the akexorcist localization library (not served by Maven Central): an Application
// whose base context carries the saved language.
package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.Context;

import com.akexorcist.localizationactivity.core.LocalizationUtility;

import java.util.Locale;

public abstract class LocalizationApplication extends Application {

    public abstract Locale getDefaultLanguage(Context context);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocalizationUtility.INSTANCE.getLocalizedContext(base));
    }
}
