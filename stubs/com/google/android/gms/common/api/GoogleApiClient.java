// Stand-in for the sign-in service's client API (not rebuilt): connection callbacks.
package com.google.android.gms.common.api;

public final class GoogleApiClient {

    /** Connection callbacks. */
    public interface ConnectionCallbacks {
    }

    /** Connection-failed listener. */
    public interface OnConnectionFailedListener {
    }
}
