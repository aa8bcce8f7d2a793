// Stand-in for the mobile ads service (not rebuilt): the initialization status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
