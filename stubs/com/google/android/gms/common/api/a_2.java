// Stand-in for the sign-in service's client API (not rebuilt): client builder, options and client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;

public final class a_2 {

    /** Options handed to a client builder. */
    public interface d_2 {
    }

    /** A client. */
    public interface f_2 {
    }

    /** Builds a client. */
    public abstract static class a_3 {
        public abstract f_2 a(Context context, Looper looper, ClientConfig clientConfig, Object options,
                com.google.android.gms.common.api.d_2.a_2 callbacks, com.google.android.gms.common.api.d_2.b_2 listener);
    }
}
