/*
 * An Api.Client that also receives sign-in start notices and zae responses.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.internal.zae;

public interface SignInCallbacks extends Api.Client {
    void onSignInResponse(zae response);

    void onSignInStarted();
}
