package ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told how an ad load ended.
 */
public abstract class LoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
