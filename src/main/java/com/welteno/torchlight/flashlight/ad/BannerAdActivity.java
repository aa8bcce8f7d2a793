/*
 * Shows an adaptive banner in the activity's ad area when BannerHelper reports through the
 * AdBannerListener callbacks that ads may appear, and hides that area otherwise. A subclass must
 * call bindViews before initAdHelper, because the callbacks use both layouts. Each load tries the
 * subclass's first ad unit and, if it fails, the second. If the second fails too, or the user may
 * no longer see banners, the whole area is hidden.
 */
package com.welteno.torchlight.flashlight.ad;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.base.BaseActivity;
import com.welteno.torchlight.flashlight.ad.manager.AdManager;

import listener.AdBannerListener;

import helper.BannerHelper;

import app.util.DisplayUtil;

public abstract class BannerAdActivity extends BaseActivity implements AdBannerListener {

    private RelativeLayout adLayout;
    private LinearLayout bannerLayout;
    private BannerHelper bannerHelper;

    private void loadBannerAd() {
        // Drops any banner left from an earlier onAdShown, so repeated calls never stack views.
        bannerLayout.removeAllViews();

        // Banner width in dp
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (DisplayUtil.getScreenWidth() / getResources().getDisplayMetrics().density));

        final AdRequest adRequest = new AdRequest.Builder().build();
        BaseAdView adView = new AdView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(getFirstAdUnitId());
        adView.setAdListener(new AdListener() {
            // A failure hands over to loadFallbackBannerAd, which replaces this view with one for
            // the second unit.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retry with the second ad unit
                loadFallbackBannerAd();
            }

            @Override
            public void onAdLoaded() {
                // Checked again once the load ends, since premium status or the show_ad flag may
                // have changed while the request ran; if banners are no longer allowed, the outer
                // adLayout is hidden, not just the banner.
                if (AdManager.canShowBannerAd()) {
                    bannerLayout.setVisibility(View.VISIBLE);
                } else {
                    adLayout.setVisibility(View.GONE);
                }
            }
        });
        adView.loadAd(adRequest);
        // The view is attached while its request is still running; the listener above decides what
        // is visible when it finishes.
        bannerLayout.addView(adView);
    }

    private void loadFallbackBannerAd() {
        bannerLayout.removeAllViews();

        // The width in dp is the screen width divided by density, truncated: for example, 1080 at
        // density 2.75 gives 392.7, so 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (DisplayUtil.getScreenWidth() / getResources().getDisplayMetrics().density));

        final AdRequest adRequest = new AdRequest.Builder().build();
        BaseAdView adView = new AdView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(getSecondAdUnitId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // This is the last unit tried, so a second failure hides the whole ad area.
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                if (AdManager.canShowBannerAd()) {
                    bannerLayout.setVisibility(View.VISIBLE);
                } else {
                    adLayout.setVisibility(View.GONE);
                }
            }
        });
        adView.loadAd(adRequest);
        bannerLayout.addView(adView);
    }

    @Override
    public void onAdHidden() {
        adLayout.setVisibility(View.GONE);
    }

    /**
     * BannerHelper receives this activity as its AdBannerListener; bindViews must already have
     * run, because onAdShown and onAdHidden use both layouts.
     */
    protected void initAdHelper() {
        bannerHelper = new BannerHelper(this);
        bannerHelper.load();
    }

    protected void bindViews() {
        adLayout = findViewById(R.id.ad_layout);
        bannerLayout = findViewById(R.id.ad_banner_layout);
    }

    @Override
    public void onAdShown() {
        adLayout.setVisibility(View.VISIBLE);
        loadBannerAd();
    }

    /**
     * Tried first on each onAdShown.
     */
    public abstract String getFirstAdUnitId();

    /**
     * Used only after the first unit fails to load.
     */
    public abstract String getSecondAdUnitId();

}
