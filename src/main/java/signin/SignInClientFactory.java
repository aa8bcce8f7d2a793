package signin;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;

final class SignInClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientConfig clientConfig, Object obj,
            com.google.android.gms.common.api.d_2.a_2 callbacks, com.google.android.gms.common.api.d_2.b_2 listener) {
        // obj must be a SignInOptions or null; any other type throws ClassCastException here
        // before a client is created.
        SignInOptions signInOptions = (SignInOptions) obj;
        return new com.google.android.gms.signin.internal.a_2(context, looper, true, clientConfig,
                com.google.android.gms.signin.internal.a_2.l0(clientConfig), callbacks, listener);
    }
}
