/*
 * Decides whether banner and interstitial ads may appear, from premium status, the show_ad
 * preference, the user's dialog answers and the app open count. Also holds the time of the last
 * full-screen ad, which both ad managers share.
 */
package com.welteno.torchlight.flashlight.ad.manager;

import app.util.AppPreferences;

import premium.PremiumManager;

import config.PreferencesHelper;

public class AdManager {
    /**
     * Milliseconds since the epoch; 0 means no ad has been shown yet, so the first interval check
     * passes.
     */
    public static long lastAdShowTime = 0;

    public static boolean canShowBannerAd() {
        boolean isPremium = PremiumManager.isPremiumUser();
        boolean showAd = PreferencesHelper.getBoolean("show_ad");
        return !isPremium && showAd;
    }

    public static boolean canShowInterstitial() {
        boolean isPremium = PremiumManager.isPremiumUser();
        boolean showAd = PreferencesHelper.getBoolean("show_ad");
        if (isPremium || !showAd) {
            return false;
        }
        boolean isYesRating = AppPreferences.getInstance().isRatingDialogYesClicked();
        boolean isYesPremium = AppPreferences.getInstance().isRatingToUnlockDialogYesClicked();
        int appOpenCount = AppPreferences.getInstance().getAppOpenCount();
        // For example, a count of 3 allows interstitials even when neither dialog got a yes; a
        // count of 2 does not.
        boolean appOpenHide = appOpenCount >= 3;
        return isYesRating || isYesPremium || appOpenHide;
    }
}
