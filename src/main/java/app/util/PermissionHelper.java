/*
 * Requests the write-external-storage permission and remembers a permanent denial in
 * AppPreferences. requestStoragePermission chooses between the system prompt and a dialog that
 * leads to the app's settings page. The activity must forward its permission results to
 * onRequestPermissionsResult, which sets the flag that the next request reads. Request code 10001
 * links the request to its result.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.FlashlightApplication;
import com.welteno.torchlight.flashlight.common.view.CommonDialog;

public class PermissionHelper {

    public static boolean hasStoragePermission(Activity activity) {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity) {
        // This is true after an earlier plain denial, so the system prompt can still appear and is
        // shown again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) { // ask again?
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    10001);

        } else {
            AppPreferences appPreferences = AppPreferences.getInstance();
            // With no rationale and the never-ask-again flag stored, the system prompt would be
            // refused at once, so the user is sent to settings instead. Without the flag, the call
            // is treated as a first request.
            if (appPreferences.isDoNotAskStoragePermissionAgain()) {
                new CommonDialog(activity)
                        .setMessage(R.string.magnify_storage_permission_message)
                        .setConfirmListener(new CommonDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                goToSettings();
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        10001);
            }
        }
    }

    static void goToSettings() {
        openAppDetailsSettings();
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults) {

        if (requestCode == 10001) {
            // Only the first entry is checked, matching the single permission that was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                    // denied with 'never ask again', so next time the settings dialog is shown
                    AppPreferences.getInstance().setDoNotAskStoragePermissionAgain(true);
                }
            }
        }
    }

    private static void openAppDetailsSettings() {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The URI is the package_schema string resource followed by this app's package name.
            intent.setData(Uri.parse(FlashlightApplication.getAppContext().getString(R.string.package_schema)
                    + FlashlightApplication.getAppContext().getPackageName()));
            // The activity is started from the application context rather than an activity, and
            // that needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FlashlightApplication.getAppContext().startActivity(intent);
        } catch (Throwable throwable) {
            ErrorReporter.reportError(throwable);
        }
    }
}
