// Stand-in for the mobile ads service (not rebuilt): records the errors ad loads report, in the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class p50 {
    private static final p50 INSTANCE = new p50();

    /** The error recorder for the context. */
    public static p50 c(Context context) {
        return INSTANCE;
    }

    /** Records the error with where it happened. */
    public void a(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
