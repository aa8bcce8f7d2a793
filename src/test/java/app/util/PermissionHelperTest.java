/*
 * Robolectric test of the storage permission flow: a first request asks with code 10001, a denied
 * result saves the do-not-ask flag, and a later request shows a CommonDialog whose OK opens this
 * app's details page in system settings.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.common.view.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Before
    public void setUp() throws Exception {
        // Starts each test from reset app state, since the flag checked below persists in
        // AppPreferences.
        AppState.reset();
    }

    @Test
    public void neverAskAgainLeadsToTheSettingsDialogAndPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionHelper.requestStoragePermission(activity);
        assertEquals(10001, shadowOf(activity).getLastRequestedPermission().requestCode);

        PermissionHelper.onRequestPermissionsResult(activity, 10001,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(AppPreferences.getInstance().isDoNotAskStoragePermissionAgain());

        // With the flag set, this request shows the settings dialog instead of the system prompt.
        PermissionHelper.requestStoragePermission(activity);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_view).performClick();
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this app through a "package:" URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
