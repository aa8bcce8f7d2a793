// Stand-in for the mobile ads service (not rebuilt): a banner view. Every load fills it with a
// blank ad, a plain view with the word "Ad", and tells the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Every ad unit fills with the same blank ad. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                TextView blank = new TextView(getContext());
                blank.setText("Ad");
                blank.setGravity(Gravity.CENTER);
                addView(blank, new LayoutParams(LayoutParams.MATCH_PARENT, adSize == null ? LayoutParams.WRAP_CONTENT : adSize.getHeightInPixels(getContext())));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
