// Stand-in for the Play billing library (a billing service, not rebuilt): the activity the purchase
// flow runs in.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
