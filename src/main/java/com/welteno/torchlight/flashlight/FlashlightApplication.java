/*
 * Sets up process-wide pieces when the application starts: vector drawable support, preferences,
 * sounds, the shared AppComponents, the component loader and the ad managers, run in that order
 * from onCreate. attachBaseContext records the base context and the system locale before anything
 * else runs, and onConfigurationChanged keeps that locale current. getDefaultLanguage falls back
 * to that locale when the user has saved no language. Static accessors give the localized context,
 * the components and the locale to code that has no Context of its own.
 */
package com.welteno.torchlight.flashlight;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppPreferences;
import app.util.ErrorReporter;
import app.util.SoundManager;

import com.akexorcist.localizationactivity.core.LocalizationUtility;
import com.akexorcist.localizationactivity.ui.LocalizationApplication;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.welteno.torchlight.flashlight.ad.manager.AppOpenAdManager;
import com.welteno.torchlight.flashlight.ad.manager.InterstitialAdManager;

import java.util.Locale;

import loader.ComponentLoader;

import core.AppComponents;

import config.PreferencesHelper;

public class FlashlightApplication extends LocalizationApplication {
    /**
     * Set on every configuration change and not reset anywhere in this class, so readers can tell
     * whether any change has happened since start.
     */
    public static boolean configChanged = false;
    /**
     * Built in onCreate, so it is null during attachBaseContext and until initComponents runs.
     */
    public static AppComponents components;

    private static Context baseContext;

    private static Locale defaultLocale;

    /**
     * Wraps the base context saved in attachBaseContext with the localization library, so
     * resources resolve in the app's chosen language rather than the system one.
     */
    public static Context getAppContext() {
        return LocalizationUtility.INSTANCE.getLocalizedContext(FlashlightApplication.baseContext);
    }

    public static AppComponents getComponents() {
        return FlashlightApplication.components;
    }

    private void initAll() {
        initVectorSupport();
        initConfig();
        initAnalytics();
        initComponents();
        initPreloader();
        initAds();
    }

    private void initAds() {

        // Any exception in this block is reported and swallowed, so start-up goes on; it also
        // skips every manager set up after the call that threw.
        try {
            long startTime = System.currentTimeMillis();
            // startTime is captured by the listener, which logs how many milliseconds
            // initialization took.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Log.i("InterstitialAd", "MobileAds, onInitializationComplete, time = " + (System.currentTimeMillis() - startTime));
                }
            });

            // Interstitial ad units, tried in this order
            InterstitialAdManager.getInstance()
                .init(this)
                .addAdId("ca-app-pub-0000000000000000/0000000001")
                .addAdId("ca-app-pub-0000000000000000/0000000002")
                .addAdId("ca-app-pub-0000000000000000/0000000003")
                .addAdId("ca-app-pub-0000000000000000/0000000004")
                .addAdId("ca-app-pub-0000000000000000/0000000005");

            AppOpenAdManager.getInstance()
                    .init(this);

        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }

    }

    private void initPreloader() {
        ComponentLoader.getInstance().init(this);
    }

    private void initComponents() {
        components = new AppComponents(getApplicationContext());
    }

    private void initConfig() {
        try {
            PreferencesHelper.init();
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    private void initAnalytics() {
        SoundManager.getInstance().loadSounds();
    }

    private void initVectorSupport() {
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static Locale getDefaultLocale() {
        return FlashlightApplication.defaultLocale;
    }

    @Override
    protected void attachBaseContext(Context base) {
        FlashlightApplication.baseContext = base;
        // Captured before super.attachBaseContext runs, so the system locale is known before the
        // localization base class receives the context.
        defaultLocale = Locale.getDefault();
        super.attachBaseContext(base);
    }

    @Override
    public Locale getDefaultLanguage(Context context) {
        String language = AppPreferences.getInstance().getLanguage();

        // Fall back to the system locale when no language was chosen
        if (TextUtils.isEmpty(language)) {
            // Locale.toString gives forms such as "en_US", which the next step turns into a
            // language tag.
            language = String.valueOf(defaultLocale);
        }

        // A code with a region, "en_US" or a saved "pt_BR", keeps it as the locale's country.
        return Locale.forLanguageTag(language.replace('_', '-'));
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keeps the fallback in step with the system locale when the user changes it while the app
        // is running.
        defaultLocale = newConfig.locale;
        configChanged = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAll();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Relies on onCreate having built components, since it is dereferenced without a check.
        components.release();
    }


}
