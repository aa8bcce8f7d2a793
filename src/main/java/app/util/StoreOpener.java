/*
 * Opens an app's store page. When the Play Store app can handle the market URI, the URI is sent
 * straight to it; otherwise an https link to the same page is opened.
 */
package app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class StoreOpener {

    public static void openStore(Context context, String packageName) {
        try {
            final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";

            boolean isPlayStore = true;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));

            PackageManager packageManager = context.getPackageManager();
            // Lists every activity that can handle the market URI. Only the one from the Play
            // Store package is used, so other store apps are passed over.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
            for (ResolveInfo info : list) {
                if (info.activityInfo.applicationInfo.packageName.equals(PLAY_STORE_PACKAGE_NAME)) {
                    final ComponentName componentName = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
                    intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Setting the component opens the Play Store directly, with no chooser.
                    intent.setComponent(componentName);
                    context.startActivity(intent);
                    isPlayStore = false;
                    break;
                }
            }

            // isPlayStore stays true only when no Play Store activity was started, so true here
            // means the web fallback is used.
            if (isPlayStore) {
                // app store not found, open in web
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            ErrorReporter.reportError(ex);
        }
    }
}
