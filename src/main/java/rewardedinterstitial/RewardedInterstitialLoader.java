/*
 * A load callback type fixed to RewardedInterstitial results, which the load task takes as its
 * loader.
 */
package rewardedinterstitial;

import ads.LoadCallback;

public abstract class RewardedInterstitialLoader extends LoadCallback<RewardedInterstitial> {
}
