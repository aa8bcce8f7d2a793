package signin;

/**
 * Options of the placeholder client, which cannot be built.
 */
public final class PlaceholderOptions implements com.google.android.gms.common.api.a_2.d_2 {
}
