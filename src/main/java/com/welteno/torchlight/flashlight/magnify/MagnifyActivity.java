/*
 * Camera magnifier screen that sends button clicks, seek bar changes and camera events to a
 * MagnifyPresenter. It also gives the presenter flash, zoom, open and capture controls through the
 * MagnifyView methods. Each call into CameraView is wrapped so that an exception is reported
 * through ErrorReporter and not thrown. onCreate binds the views first and then creates the
 * presenter, which is handed the launching intent. start opens this screen for a result with the
 * torch state in the "IS_ON" extra.
 */
package com.welteno.torchlight.flashlight.magnify;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;

import magnifypresenter.MagnifyPresenter;
import magnifyview.MagnifyView;
import app.util.ErrorReporter;
import app.util.PermissionHelper;

public class MagnifyActivity extends BannerAdActivity implements MagnifyView {

    private ImageView flashlightButton;

    private CameraView cameraView;
    private SeekBar seekBar;

    private MagnifyPresenter presenter;

    /**
     * Back, pro, minus, plus, capture and the flashlight button all share this listener, and the
     * presenter tells them apart by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.onButtonClick(v.getId());
        }
    };

    private CameraListener cameraListener = new CameraListener() {

        @Override
        public void onCameraOpened(@NonNull CameraOptions info) {
            // An exception from the presenter's camera-opened handling is reported here so it does
            // not escape into the camera library's callback.
            try {
                presenter.onCameraOpened();
            } catch (Exception e) {
                ErrorReporter.reportError(e);
            }
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            presenter.onPictureTaken(result);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, PointF[] fingers) {
            presenter.onZoomChanged(newValue, bounds, fingers);
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser lets the presenter tell a drag from a change made by setSeekProgress,
            // because SeekBar.setProgress also fires this callback with fromUser false.
            presenter.onSeekChanged(progress, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        bindViews();
        initAdHelper();
    }

    @Override
    protected void bindViews() {
        setContentView(R.layout.activity_magnify);

        findViewById(R.id.back_view).setOnClickListener(clickListener);
        findViewById(R.id.pro_view).setOnClickListener(clickListener);
        findViewById(R.id.minus_view).setOnClickListener(clickListener);
        findViewById(R.id.plus_view).setOnClickListener(clickListener);
        findViewById(R.id.take_picture_view).setOnClickListener(clickListener);

        try {
            cameraView = (CameraView) findViewById(R.id.camera_view);
            // With a lifecycle owner set, CameraView opens and closes the camera along with this
            // activity's lifecycle.
            cameraView.setLifecycleOwner(this);
            cameraView.addCameraListener(cameraListener);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }

        seekBar = (SeekBar) findViewById(R.id.magnify_seek_bar);
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        flashlightButton = (ImageView) findViewById(R.id.flashlight_view);
        flashlightButton.setOnClickListener(clickListener);
        // The base class binding runs only after this screen's own views are in place.
        super.bindViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 16 is handled here. Any other code is passed to PermissionHelper and
        // the method returns.
        if (requestCode != 16) {
            PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
            return;
        }

        // Leave the screen unless every requested permission was granted
        boolean granted = true;
        // granted stays true only while every result is granted, and once it turns false it stays
        // false. For example, GRANTED, DENIED, GRANTED gives true, false, false. An empty results
        // array leaves it true, so the screen stays open.
        for (Integer result : grantResults) {
            if (granted && result == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
        }

        if (!granted) finish();
    }

    @Override
    protected void initAdHelper() {
        // The presenter is created after bindViews and reads the launching intent before the base
        // ad setup runs.
        presenter = new MagnifyPresenter(this);
        presenter.handleIntent(getIntent());
        super.initAdHelper();
    }

    @Override
    public void turnFlashOff() {
        flashlightButton.setImageResource(R.drawable.magnify_flashlight_off);
        try {
            cameraView.setFlash(Flash.OFF);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public boolean isCameraReady() {
        try {
            // Reports whether the camera is open, and returns false if CameraView throws.
            // isCameraRunning below does the same check.
            return cameraView.isOpened();
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            return false;
        }
    }

    @Override
    public void openCamera() {
        try {
            cameraView.open();
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public boolean isCameraRunning() {
        try {
            return cameraView.isOpened();
        } catch (Exception e) {
            ErrorReporter.reportError(e);
            return false;
        }
    }

    @Override
    public int getSeekProgress() {
        return seekBar.getProgress();
    }

    @Override
    public void setZoomLevel(int level) {
        try {
            // The integer level is scaled by 0.1, so level 5 gives a zoom of 0.5.
            cameraView.setZoom(level * 0.1f);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public void setSeekProgress(int level) {
        seekBar.setProgress(level);
    }

    @Override
    public void turnFlashOn() {
        flashlightButton.setImageResource(R.drawable.magnify_flashlight_on);
        try {
            // TORCH keeps the light on during the preview, while OFF in turnFlashOff switches it
            // off. The button icon is changed before the camera call, so it changes even if that
            // call fails.
            cameraView.setFlash(Flash.TORCH);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public void takePicture() {
        try {
            cameraView.takePicture();
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    @Override
    public String getFirstAdUnitId() {
        return "YOUR_MAGNIFY_AD_UNIT_ID_1";
    }

    @Override
    public String getSecondAdUnitId() {
        return "YOUR_MAGNIFY_AD_UNIT_ID_2";
    }

    /**
     * startActivityForResult makes the caller's onActivityResult run when this screen closes, with
     * the same request code.
     */
    public static void start(Activity activity, boolean isOn, int requestCode) {
        Intent intent = new Intent(activity, MagnifyActivity.class);
        intent.putExtra("IS_ON", isOn);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
