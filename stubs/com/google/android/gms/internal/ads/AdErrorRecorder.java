// Stand-in for the mobile ads service (not rebuilt): records the errors ad loads report, in the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class AdErrorRecorder {
    private static final AdErrorRecorder INSTANCE = new AdErrorRecorder();

    public static AdErrorRecorder getInstance(Context context) {
        return INSTANCE;
    }

    /** Records the error with where it happened. */
    public void record(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
