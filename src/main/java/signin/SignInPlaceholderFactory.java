/*
 * Api client builder for PlaceholderOptions whose buildClient never returns a client: it casts the
 * options, reads SignInClientImpl.VERSION_CODE into a local and then throws.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.signin.internal.SignInClientImpl;

import common.ClientConfig;

final class SignInPlaceholderFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Options of any other non-null type throw ClassCastException here; null passes the cast.
        PlaceholderOptions placeholderOptions = (PlaceholderOptions) options;
        int internalValue = SignInClientImpl.VERSION_CODE;
        // Always fails with a NullPointerException.
        throw null;
    }
}
