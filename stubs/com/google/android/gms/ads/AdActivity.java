// Stand-in for the mobile ads service (not rebuilt): the activity full-screen ads run in.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
