// Stand-in for the mobile ads service (not rebuilt): what the blank full-screen ads share. A show
// reports shown, then dismissed, on the main looper.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c3.g_2;

public abstract class FullScreenAd {
    protected g_2 fullScreenContentCallback;

    protected static void onMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Shows the ad over the activity. */
    public void e(Activity activity) {
        onMainLooper(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.e();
                    fullScreenContentCallback.b();
                }
            }
        });
    }
}
