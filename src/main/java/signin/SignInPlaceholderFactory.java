package signin;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;

/**
 * No call returns a client; every path ends in an exception.
 */
final class SignInPlaceholderFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientConfig clientConfig, Object obj,
            com.google.android.gms.common.api.d_2.a_2 callbacks, com.google.android.gms.common.api.d_2.b_2 listener) {
        // A non-PlaceholderOptions argument throws ClassCastException here, before the
        // NullPointerException below.
        PlaceholderOptions placeholderOptions = (PlaceholderOptions) obj;
        int internalValue = com.google.android.gms.signin.internal.a_2.M;
        // Always fails with a NullPointerException.
        throw null;
    }
}
