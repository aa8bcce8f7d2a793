// Stand-in for the sign-in service (not rebuilt): a sign-in client that signs nobody in.
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import common.ClientConfig;
import signin.SignInCallbacks;

public class a_2 implements SignInCallbacks {
    /** The service's version code. */
    public static final int M = 12451000;

    public a_2(Context context, Looper looper, boolean requiresSignIn, ClientConfig clientConfig, Bundle options,
            com.google.android.gms.common.api.d_2.a_2 callbacks, com.google.android.gms.common.api.d_2.b_2 listener) {
    }

    /** The client options from the configuration. */
    public static Bundle l0(ClientConfig clientConfig) {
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
