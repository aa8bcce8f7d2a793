/*
 * Feeds chosen accelerometer and magnetic readings into CompassActivity through Robolectric's
 * ShadowSensorManager. It checks the views, the calibration and missing-sensor dialogs, and the
 * A/B gate on the interstitial. setUp creates both sensors but registers neither; each test adds
 * the ones it wants before building the activity, because the activity looks them up when it
 * starts. Native graphics mode makes draw() produce real pixels, so a before-and-after bitmap
 * comparison shows whether a reading changed a view.
 */
package com.welteno.torchlight.flashlight.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.ad.manager.AdManager;
import com.welteno.torchlight.flashlight.compass.view.NeedCalibrationDialog;
import com.welteno.torchlight.flashlight.compass.view.SensorsNotFoundDialog;
import com.welteno.torchlight.flashlight.main.MainActivity;

import app.util.AppPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompassActivityTest {
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetic;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // The shadow lets the test add sensors and push events to whatever listeners the activity
        // registered.
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * Snapshots a view at its laid-out size so it can be compared with sameAs.
     */
    private Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void send(Sensor sensor, int accuracy, float... values) {
        // Each event carries the given accuracy, which drives the calibration state checked below.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setAccuracy(accuracy).build());
    }

    @Test
    public void readingsReachTheViewsAndHighAccuracyClosesTheCalibrationDialog() {
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // With both sensors present, the activity still opens the calibration dialog at start.
        NeedCalibrationDialog calibration = (NeedCalibrationDialog) ShadowDialog.getLatestDialog();
        assertTrue(calibration.isShowing());
        // The compass keeps the screen on while it is open.
        assertTrue((compass.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        View rose = compass.findViewById(R.id.compass_view_compound);
        View field = compass.findViewById(R.id.magnetic_field_view);
        View ball = compass.findViewById(R.id.acceleration_view);
        // The snapshots are taken before any reading, so each view is compared with its unmoved
        // state.
        Bitmap roseBefore = draw(rose), fieldBefore = draw(field), ballBefore = draw(ball);
        send(accelerometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 3f, 2f, 9f);
        send(magnetic, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, 30f, 0f, -20f);
        assertFalse(draw(rose).sameAs(roseBefore));
        assertFalse(draw(field).sameAs(fieldBefore));
        assertFalse(draw(ball).sameAs(ballBefore));

        // High accuracy on both readings closes the dialog and hides the info view. A later
        // low-accuracy magnetic reading brings the info view back, and clicking it reopens the
        // same dialog.
        assertFalse(calibration.isShowing());
        assertEquals(View.INVISIBLE, compass.findViewById(R.id.info_view).getVisibility());
        send(magnetic, SensorManager.SENSOR_STATUS_ACCURACY_LOW, 30f, 0f, -20f);
        assertEquals(View.VISIBLE, compass.findViewById(R.id.info_view).getVisibility());
        compass.findViewById(R.id.info_view).performClick();
        assertTrue(calibration.isShowing());
    }

    @Test
    public void missingSensorsShowTheDialogWhoseOkFinishes() {
        // Only the accelerometer is registered, so the missing magnetic sensor brings up
        // SensorsNotFoundDialog.
        sensors.addSensor(accelerometer);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        SensorsNotFoundDialog dialog = (SensorsNotFoundDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_view).performClick();
        assertTrue(compass.isFinishing());
    }

    @Test
    public void interstitialIsTriedOnlyWhenFlagABIsOn() {
        // Three opens and the preloaded ad satisfy the other ad rules, which leaves a_b_2 as the
        // only variable.
        AppPreferences.getInstance().setAppOpenCount(3);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();   // an interstitial is preloaded
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("a_b_2", false).commit();
        Robolectric.buildActivity(CompassActivity.class).setup();
        // Zero shows that no ad was shown while the flag was off.
        assertEquals(0, AdManager.lastAdShowTime);

        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("a_b_2", true).commit();
        // A fresh activity is built because the flag takes effect during setup, as the changed
        // lastAdShowTime right afterwards shows.
        Robolectric.buildActivity(CompassActivity.class).setup();
        assertTrue(AdManager.lastAdShowTime > 0);
    }
}
