package rewardedinterstitial;

/**
 * A loaded rewarded interstitial ad.
 */
public class RewardedInterstitial {
    private final String adUnitId;

    public RewardedInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
