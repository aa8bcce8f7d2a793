package listener;

/**
 * Told whether the banner area shows.
 */
public interface AdBannerListener {
    void onAdShown();

    void onAdHidden();
}
