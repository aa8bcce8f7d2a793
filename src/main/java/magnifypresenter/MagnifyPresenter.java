/*
 * Drives the magnifier screen through MagnifyView. handleIntent reads the caller's flash state and
 * either requests camera permission or opens the camera; onCameraOpened then applies the flash and
 * the current seek level. Zoom has three entry points, the plus and minus buttons, user drags on
 * the seek bar and pinches, all on the same 0..ZOOM_MAX scale; onZoomChanged maps the camera's
 * 0..1 value back onto it. Pictures need storage permission and are written to the public pictures
 * folder.
 */
package magnifypresenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.pro.ProActivity;

import java.io.File;

import app.util.MediaScanner;
import app.util.PermissionHelper;
import magnifyview.MagnifyView;

/**
 * The magnifier: camera permission and opening, zoom kept in step with the seek bar (ten steps of
 * 0.1), the flash, and pictures saved to the pictures folder.
 */
public class MagnifyPresenter {
    /**
     * The request code the camera permission request carries back to the activity's permission
     * result callback.
     */
    public static final int CAMERA_PERMISSION_REQUEST = 16;
    public static final int REQUEST_PRO = 1;
    /** The seek bar's top level: full zoom. */
    public static final int ZOOM_MAX = 10;

    private final MagnifyView view;
    /**
     * Starts from the caller's IS_ON extra, then flips with each flash button tap.
     */
    private boolean flashOn;

    public MagnifyPresenter(MagnifyView view) {
        this.view = view;
    }

    public void handleIntent(Intent intent) {
        flashOn = intent.getBooleanExtra("IS_ON", false);
        Activity activity = view.getActivity();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission the camera is not opened here.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        } else if (!view.isCameraRunning()) {
            view.openCamera();
        }
    }

    private void showFlash() {
        if (flashOn) {
            view.turnFlashOn();
        } else {
            view.turnFlashOff();
        }
    }

    private void zoomTo(int level) {
        // Clamps to 0..ZOOM_MAX, so minus at 0 stays 0 and plus at 10 stays 10.
        level = Math.max(0, Math.min(ZOOM_MAX, level));
        // The bar moves even before the camera is ready; onCameraOpened later applies its progress
        // as the zoom.
        view.setSeekProgress(level);
        if (view.isCameraReady()) {
            view.setZoomLevel(level);
        }
    }

    public void onButtonClick(int id) {
        Activity activity = view.getActivity();
        if (id == R.id.back_view) {
            activity.finish();
        } else if (id == R.id.pro_view) {
            ProActivity.start(activity, REQUEST_PRO);
        } else if (id == R.id.minus_view) {
            // Buttons step one level from the bar's current position, e.g. 4 becomes 3.
            zoomTo(view.getSeekProgress() - 1);
        } else if (id == R.id.plus_view) {
            zoomTo(view.getSeekProgress() + 1);
        } else if (id == R.id.flashlight_view) {
            // Flips the stored state, then showFlash makes the view's flash match it.
            flashOn = !flashOn;
            showFlash();
        } else if (id == R.id.take_picture_view) {
            if (PermissionHelper.hasStoragePermission(activity)) {
                view.takePicture();
            } else {
                PermissionHelper.requestStoragePermission(activity);
            }
        }
    }

    public void onCameraOpened() {
        showFlash();
        // Applies whatever level the bar reached before the camera was ready.
        view.setZoomLevel(view.getSeekProgress());
    }

    /**
     * Saves the picture to the pictures folder and announces it to the media scanner.
     */
    public void onPictureTaken(PictureResult result) {
        // mkdirs creates the folder when it is missing and does nothing when it exists.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // The millisecond timestamp in the name keeps successive pictures from overwriting each
        // other.
        result.toFile(new File(folder, "magnify_" + System.currentTimeMillis() + ".jpg"), new FileCallback() {
            @Override
            public void onFileReady(File file) {
                // A null file means no file was written, so nothing is scanned.
                if (file != null) {
                    MediaScanner.scanFile(file.getPath());
                }
            }
        });
    }

    /**
     * A pinch moved the zoom: the seek bar follows.
     */
    public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
        // A zoom of 0.35 gives round(3.5) = 4; that bar change reaches onSeekChanged with fromUser
        // false, so the camera is not zoomed a second time.
        view.setSeekProgress(Math.round(newValue * ZOOM_MAX));
    }

    /**
     * Only the user's drags zoom; the presenter's own setSeekProgress calls come back here too.
     */
    public void onSeekChanged(int progress, boolean fromUser) {
        if (fromUser && view.isCameraReady()) {
            view.setZoomLevel(progress);
        }
    }
}
