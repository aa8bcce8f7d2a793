package rewardedinterstitial;

/**
 * A loaded rewarded interstitial ad.
 */
public class RewardedInterstitial {
}
