package signin;

import com.google.android.gms.common.api.Api;

/**
 * Options of the placeholder client, which cannot be built.
 */
public final class PlaceholderOptions implements Api.ApiOptions {
}
