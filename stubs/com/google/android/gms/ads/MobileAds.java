// Stand-in for the mobile ads service (not rebuilt): initialization completes at once, reported on
// the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j3.a_2;
import j3.b_2;

public class MobileAds {

    public static void initialize(Context context, final b_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new a_2());
            }
        });
    }
}
