// Stand-in for the sign-in service's client API (not rebuilt): client builder, options and client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;

public final class Api {

    /** Options handed to a client builder. */
    public interface ApiOptions {
    }

    /** A client. */
    public interface Client {
    }

    /** Builds a client. */
    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);
    }
}
