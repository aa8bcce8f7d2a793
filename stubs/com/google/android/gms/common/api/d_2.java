// Stand-in for the sign-in service's client API (not rebuilt): connection callbacks.
package com.google.android.gms.common.api;

public final class d_2 {

    /** Connection callbacks. */
    public interface a_2 {
    }

    /** Connection-failed listener. */
    public interface b_2 {
    }
}
