// Stand-in for the sign-in service (not rebuilt): a sign-in client that signs nobody in.
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import common.ClientConfig;
import signin.SignInCallbacks;

public class SignInClientImpl implements SignInCallbacks {
    /** The service's version code. */
    public static final int VERSION_CODE = 12451000;

    public SignInClientImpl(Context context, Looper looper, boolean requiresSignIn, ClientConfig clientConfig, Bundle options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
    }

    /** The client options from the configuration. */
    public static Bundle createBundleFromClientConfig(ClientConfig clientConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("accountName", clientConfig.getAccountName());
        return bundle;
    }

    @Override
    public void onSignInResponse(zae response) {
    }

    @Override
    public void onSignInStarted() {
    }
}
