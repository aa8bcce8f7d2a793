/*
 * Listens to the accelerometer and magnetometer and turns their readings into values on a
 * CompassView. start binds a view, shows or hides panels by which sensors exist, and registers for
 * both only if both exist; stop unregisters and drops the view. Each event stores its sensor's
 * latest vector, updates acceleration or field strength, and once both vectors have arrived
 * derives heading, pitch and roll through SensorManager's rotation matrix. Magnetometer accuracy
 * is remembered across calls so that only changes reach the view.
 */
package compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reads the accelerometer and the magnetic-field sensor and feeds a CompassView: rotation in
 * degrees, acceleration, pitch and roll, accuracy and field strength in microtesla.
 */
public class CompassSensor implements SensorEventListener {
    private final SensorManager sensorManager;
    /**
     * Null while stopped; both callbacks check it and return, so events arriving after stop are
     * ignored.
     */
    private CompassView view;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Both flags must be true before a rotation matrix is computed, so events from one sensor
     * alone never produce a heading.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    /**
     * -1 matches no accuracy status, so the first status reported after start always reaches the
     * view.
     */
    private int accuracy = -1;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start(CompassView view) {
        this.view = view;
        accuracy = -1;
        hasGravity = false;
        hasGeomagnetic = false;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        view.setAccelerationVisible(accelerometer != null);
        view.setOrientationVisible(accelerometer != null);
        view.setAccuracyVisible(magnetic != null);
        view.setMagneticFieldVisible(magnetic != null);
        // Visibility is set per sensor first, so the panels of a present sensor still show, but
        // with either sensor missing nothing is registered and no reading arrives.
        if (accelerometer == null || magnetic == null) {
            view.showSensorsNotFound();
            return;
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);
        // The screen is held on only while listening; stop releases it again.
        view.setKeepScreenOn(true);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
        if (view != null) {
            view.setKeepScreenOn(false);
            view = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (view == null) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied out because the framework may reuse the event's values array for later
            // events.
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
            view.setAcceleration(gravity[0], gravity[1]);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
            // Field strength is the vector's length, e.g. (30, 0, 40) gives 50 µT.
            view.setMagneticField((float) Math.sqrt(geomagnetic[0] * geomagnetic[0]
                    + geomagnetic[1] * geomagnetic[1] + geomagnetic[2] * geomagnetic[2]));
            // Accuracy is also taken from each magnetometer event, not only from framework
            // onAccuracyChanged calls.
            onAccuracyChanged(event.sensor, event.accuracy);
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when it cannot build a matrix from the two vectors; the
        // view then keeps its previous heading.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is the azimuth in radians, negated so the rose turns against the
            // device: facing 90° east draws the rose at -90°, needle to the left, where north
            // lies.
            view.setCompassRotation(-(float) Math.toDegrees(orientation[0]));
            // orientation[1] is pitch and orientation[2] roll, both converted from radians to
            // degrees.
            view.setOrientation((float) Math.toDegrees(orientation[1]), (float) Math.toDegrees(orientation[2]));
        }
    }

    /**
     * High accuracy closes the calibration dialog; a drop from high brings the info button back.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only magnetometer accuracy counts, and a repeat of the stored value is dropped.
        if (view == null || sensor.getType() != Sensor.TYPE_MAGNETIC_FIELD || accuracy == this.accuracy) {
            return;
        }
        view.setAccuracy(accuracy);
        if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            view.hideCalibrationDialog();
        } else if (this.accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            view.showInfoButton();
        }
        this.accuracy = accuracy;
    }
}
