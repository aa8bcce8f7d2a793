/*
 * Lazily creates one shared CompassSensor from the stored context and stops it on release; both
 * methods are synchronized so they see the same instance.
 */
package core;

import android.content.Context;

import compass.CompassSensor;

/**
 * App-wide components built once from the application context.
 */
public class AppComponents {
    private final Context context;
    private CompassSensor compassSensor;

    public AppComponents(Context context) {
        this.context = context;
    }

    public synchronized CompassSensor getCompassSensor() {
        if (compassSensor == null) {
            compassSensor = new CompassSensor(context);
        }
        return compassSensor;
    }

    public synchronized void release() {
        // release stops the sensor but keeps it, so a later getCompassSensor returns the same
        // object.
        if (compassSensor != null) {
            compassSensor.stop();
        }
    }
}
