package signin;

import com.google.android.gms.signin.internal.zae;

/**
 * Adds sign-in start and response notifications to the extended client interface.
 */
public interface SignInCallbacks extends com.google.android.gms.common.api.a_2.f_2 {
    void onSignInResponse(zae response);

    void onSignInStarted();
}
