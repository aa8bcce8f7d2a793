/*
 * Compass screen that shows heading, acceleration, orientation, accuracy and magnetic field.
 * onCreate binds the views, shows the calibration dialog and fetches a CompassSensor from the
 * application components. The sensor is started in onStart with this activity as its CompassView
 * and stopped in onStop. While running it pushes readings and visibility flags back through the
 * setters. The info button reopens the calibration dialog, and hideCalibrationDialog hides both
 * the button and the dialog.
 */
package com.welteno.torchlight.flashlight.compass;

import theme.ThemeColors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.FlashlightApplication;
import com.welteno.torchlight.flashlight.ad.BannerAdActivity;
import com.welteno.torchlight.flashlight.ad.manager.InterstitialAdManager;
import com.welteno.torchlight.flashlight.compass.view.AccelerometerView;
import com.welteno.torchlight.flashlight.compass.view.AccuracyView;
import com.welteno.torchlight.flashlight.compass.view.CompassCompoundView;
import com.welteno.torchlight.flashlight.compass.view.MagneticFieldView;
import com.welteno.torchlight.flashlight.compass.view.NeedCalibrationDialog;
import com.welteno.torchlight.flashlight.compass.view.SensorsNotFoundDialog;

import compass.CompassSensor;
import compass.CompassView;
import config.PreferencesHelper;

/**
 * Compass Activity
 */
public class CompassActivity extends BannerAdActivity implements CompassView {

    private ImageView infoView;
    private CompassCompoundView compassView;
    private AccelerometerView accelerationView;
    private TextView accelerationTextView;
    private AccelerometerView orientationView;
    private TextView orientationTextView;
    private AccuracyView accuracyView;
    private MagneticFieldView magneticFieldView;

    private NeedCalibrationDialog calibrationDialog;

    /**
     * Shared sensor object from the application components. It is only started and stopped here,
     * never created.
     */
    private CompassSensor presenter;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_view:
                    goBack();
                    break;
                case R.id.info_view:
                    showInfo();
                    break;
            }
        }
    };

    /**
     * Closes only this screen. The caller receives its result through the request code passed to
     * start.
     */
    private void goBack() {
        finish();
    }

    /**
     * Reopens the same dialog instance created in onCreate.
     */
    private void showInfo() {
        calibrationDialog.show();
    }

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CompassActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick up
        // the current theme.
        setTheme(ThemeColors.getThemeResId());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        findViewById(R.id.back_view).setOnClickListener(clickListener);
        infoView = findViewById(R.id.info_view);
        infoView.setOnClickListener(clickListener);
        accelerationView = findViewById(R.id.acceleration_view);
        accelerationTextView = findViewById(R.id.acceleration_text_view);
        orientationView = findViewById(R.id.orientation_view);
        orientationTextView = findViewById(R.id.orientation_text_view);
        accuracyView = findViewById(R.id.accuracy_view);
        magneticFieldView = findViewById(R.id.magnetic_field_view);
        compassView = findViewById(R.id.compass_view_compound);

        calibrationDialog = new NeedCalibrationDialog(this);
        // The calibration dialog is shown on every creation and stays open until the sensor calls
        // hideCalibrationDialog.
        calibrationDialog.show();
        // Fetched here but not started until onStart, so no readings arrive before the views
        // exist.
        presenter = FlashlightApplication.getComponents().getCompassSensor();

        // The base binding and ad setup are called explicitly after the layout is set.
        super.bindViews();
        super.initAdHelper();

        // The interstitial is attempted only when this stored boolean flag is true.
        if (PreferencesHelper.getBoolean("a_b_2")) {
            InterstitialAdManager.getInstance().tryShowAd(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarted on every onStart, so readings resume whenever the screen becomes visible
        // again.
        presenter.start(this);
    }

    @Override
    public void onStop() {
        // Stops the sensor each time the screen leaves view, pairing with the start in onStart.
        if (presenter != null) {
            presenter.stop();
        }
        super.onStop();
    }

    @Override
    public void setAcceleration(float x, float y) {
        accelerationView.showAcceleration(x, y);
    }

    @Override
    public void setMagneticField(float field) {
        magneticFieldView.showMagneticField(field);
    }

    @Override
    public void setCompassRotation(float rotation) {
        // Wraps negative angles into 0 to 360. For example, -90 gives 270 and 450 gives 90. Values
        // below -360 stay negative, since -400 gives -40 under Java's sign-keeping remainder.
        compassView.showRotation((rotation + 360f) % 360);
    }

    @Override
    public void setAccuracy(int accuracy) {
        accuracyView.showAccuracy(accuracy);
    }

    @Override
    public void setOrientation(float pitch, float roll) {
        orientationView.showOrientation(pitch, roll);
    }

    /**
     * GONE removes both the label and the view from the layout, so the remaining readouts close
     * up.
     */
    @Override
    public void setAccelerationVisible(boolean visible) {
        if (visible) {
            accelerationTextView.setVisibility(View.VISIBLE);
            accelerationView.setVisibility(View.VISIBLE);
        } else {
            accelerationTextView.setVisibility(View.GONE);
            accelerationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOrientationVisible(boolean visible) {
        if (visible) {
            orientationTextView.setVisibility(View.VISIBLE);
            orientationView.setVisibility(View.VISIBLE);
        } else {
            orientationTextView.setVisibility(View.GONE);
            orientationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAccuracyVisible(boolean visible) {
        if (visible) {
            accuracyView.setVisibility(View.VISIBLE);
        } else {
            accuracyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMagneticFieldVisible(boolean visible) {
        if (visible) {
            magneticFieldView.setVisibility(View.VISIBLE);
        } else {
            magneticFieldView.setVisibility(View.GONE);
        }
    }

    /**
     * Screen-on is controlled through the window flag, so it lasts only while this window is
     * shown.
     */
    @Override
    public void setKeepScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void showSensorsNotFound() {
        // Without the sensors the screen is useless, so confirming the dialog finishes the
        // activity.
        new SensorsNotFoundDialog(this)
                .setOnOkListener(new SensorsNotFoundDialog.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void showInfoButton() {
        infoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCalibrationDialog() {
        // INVISIBLE keeps the button's space in the layout while also closing the dialog.
        infoView.setVisibility(View.INVISIBLE);
        calibrationDialog.dismiss();
    }

    @Override
    public String getFirstAdUnitId() {
        return "ca-app-pub-0000000000000000/0000000003";
    }

    @Override
    public String getSecondAdUnitId() {
        return "ca-app-pub-0000000000000000/0000000004";
    }
}
