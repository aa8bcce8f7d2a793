// Stand-in for the sign-in service (not rebuilt): a sign-in response.
package com.google.android.gms.signin.internal;

public class zae {
}
