/*
 * Receives CompassSensor's output: readings (acceleration, field strength, rotation, pitch and
 * roll, accuracy status), panel visibility per available sensor, screen-on state and the
 * calibration prompts.
 */
package compass;

/**
 * What CompassSensor shows its readings on.
 */
public interface CompassView {
    void setAcceleration(float x, float y);

    void setMagneticField(float field);

    void setCompassRotation(float rotation);

    void setAccuracy(int accuracy);

    void setOrientation(float pitch, float roll);

    void setAccelerationVisible(boolean visible);

    void setOrientationVisible(boolean visible);

    void setAccuracyVisible(boolean visible);

    void setMagneticFieldVisible(boolean visible);

    void setKeepScreenOn(boolean on);

    void showSensorsNotFound();

    void showInfoButton();

    void hideCalibrationDialog();
}
