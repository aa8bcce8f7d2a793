/*
 * Reports connectivity. It returns false when the connectivity service is missing or no network is
 * active, and otherwise whether the active network is available.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welteno.torchlight.flashlight.FlashlightApplication;

public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) FlashlightApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null value means no default network is active.
        return networkInfo != null && networkInfo.isAvailable();
    }
}
