/*
 * Asks AdManager whether a banner may show and tells the listener, calling exactly one of
 * onAdShown or onAdHidden per load.
 */
package helper;

import com.welteno.torchlight.flashlight.ad.manager.AdManager;

import listener.AdBannerListener;

/**
 * Decides whether a screen shows its banner.
 */
public class BannerHelper {
    private final AdBannerListener listener;

    public BannerHelper(AdBannerListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (AdManager.canShowBannerAd()) {
            listener.onAdShown();
        } else {
            listener.onAdHidden();
        }
    }
}
