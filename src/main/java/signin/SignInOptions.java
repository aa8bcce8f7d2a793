/*
 * Sign-in options with every field fixed at false or null and a private constructor, so DEFAULT is
 * the only instance built in this code.
 */
package signin;

import com.google.android.gms.common.api.Api;

public final class SignInOptions implements Api.ApiOptions {
    private final boolean idTokenRequested = false;
    private final String accountName = null;
    private final boolean serverAuthRequested = false;
    private final boolean forceCodeForRefresh = false;
    private final String serverClientId = null;
    private final boolean hostedDomainRequested = false;
    private final String hostedDomain = null;
    private final Long expirationTime = null;
    private final Long sessionTime = null;
    public static final SignInOptions DEFAULT = new SignInOptions();

    private SignInOptions() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a SignInOptions, including null, fails the instanceof check and
        // returns false.
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions other = (SignInOptions) obj;
        return this.idTokenRequested == other.idTokenRequested &&
                common.ObjectUtils.equal(null, null) &&
                common.ObjectUtils.equal(null, null) &&
                common.ObjectUtils.equal(null, null) &&
                common.ObjectUtils.equal(null, null) &&
                common.ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is built from constants only and reads no field.
        return common.ObjectUtils.hash(Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null);
    }
}
