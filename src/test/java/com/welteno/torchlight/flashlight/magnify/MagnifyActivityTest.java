/*
 * Covers MagnifyActivity: the camera permission request, the flash and zoom controls, the pro and
 * back buttons, and saving a captured picture. Because the camera does not open under Robolectric,
 * the tests use CameraEvents to deliver the opened-camera and picture events to the CameraView's
 * listeners. The IS_ON extra passes in whether the main light was on.
 */
package com.welteno.torchlight.flashlight.magnify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.otaliastudios.cameraview.CameraEvents;
import com.otaliastudios.cameraview.CameraView;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.pro.ProActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class MagnifyActivityTest {

    @Before
    public void setUp() throws Exception {
        AppState.reset();
    }

    private MagnifyActivity start(boolean lightWasOn) {
        // The second test expects the flash icon to start in the on state when IS_ON is true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagnifyActivity.class).putExtra("IS_ON", lightWasOn);
        return Robolectric.buildActivity(MagnifyActivity.class, intent).setup().get();
    }

    /**
     * Identifies the icon by the resource id its drawable was loaded from.
     */
    private int flashIcon(MagnifyActivity magnify) {
        return shadowOf(((ImageView) magnify.findViewById(R.id.flashlight_view)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cameraPermissionIsAskedAndRefusalFinishes() {
        MagnifyActivity magnify = start(false);
        // No permission is granted in this test, so starting the screen requests it with code 16.
        assertEquals(16, shadowOf(magnify).getLastRequestedPermission().requestCode);
        // Answering that same code with a denial must finish the screen.
        magnify.onRequestPermissionsResult(16, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(magnify.isFinishing());
    }

    @Test
    public void flashFollowsTheMainLightThenTogglesAndZoomStepsStopAtTheEnds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MagnifyActivity magnify = start(true);
        CameraEvents.opened(magnify.findViewById(R.id.camera_view));
        assertEquals(R.drawable.magnify_flashlight_on, flashIcon(magnify));
        magnify.findViewById(R.id.flashlight_view).performClick();
        assertEquals(R.drawable.magnify_flashlight_off, flashIcon(magnify));

        SeekBar seekBar = magnify.findViewById(R.id.magnify_seek_bar);
        // Minus at zero stays at zero, and twelve plus clicks stop at 10, so zoom is clamped to
        // the range 0 to 10.
        magnify.findViewById(R.id.minus_view).performClick();
        assertEquals(0, seekBar.getProgress());
        for (int i = 0; i < 12; i++) {
            magnify.findViewById(R.id.plus_view).performClick();
        }
        assertEquals(10, seekBar.getProgress());

        magnify.findViewById(R.id.pro_view).performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(magnify).getNextStartedActivity().getComponent().getClassName());
        magnify.findViewById(R.id.back_view).performClick();
        assertTrue(magnify.isFinishing());
    }

    @Test
    public void aPictureIsSavedToThePicturesFolderAndScanned() throws Exception {
        // Storage permission is granted as well so the picture can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MagnifyActivity magnify = start(false);
        CameraView camera = magnify.findViewById(R.id.camera_view);
        magnify.findViewById(R.id.take_picture_view).performClick();
        // Three bytes are passed as the picture data, and the saved file must have the same
        // length.
        CameraEvents.pictureTaken(camera, new byte[]{1, 2, 3});
        // Saving completes later, so the test polls until a broadcast appears, passing 3000 as the
        // limit.
        assertTrue(AppState.idleUntil(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty(), 3000));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        // The saved file's path is taken from the scan intent's data URI.
        File saved = new File(scan.getData().getPath());
        assertEquals("Pictures", saved.getParentFile().getName());
        assertEquals(3, saved.length());
    }
}
