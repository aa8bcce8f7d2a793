/*
 * Drives the flash with android.hardware.Camera. The camera must be open, with its preview running
 * on an off-screen texture, before on or off set the flash mode. lit records the last state so
 * events are posted only on change, and close posts an off event if the light was lit.
 */
package torch;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import app.util.ErrorReporter;
import bus.EventBusHelper;
import flashlight.FlashlightOffEvent;
import flashlight.FlashlightOnEvent;

/**
 * The flash through android.hardware.Camera (below API 23). open and close hold the camera for a
 * pattern; turnOn and turnOff do both around a single switch.
 */
@SuppressWarnings("deprecation")
public class LegacyCameraTorch {
    private Camera camera;
    private boolean lit;

    public void open() {
        try {
            // Does nothing when already open, so repeated calls keep one camera.
            if (camera == null) {
                camera = Camera.open();
                camera.setPreviewTexture(new SurfaceTexture(0));
                camera.startPreview();
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    public void close() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (lit) {
            lit = false;
            EventBusHelper.post(new FlashlightOffEvent());
        }
    }

    private void setFlash(boolean on) {
        try {
            // Called before open, camera is null; the exception is reported and lit stays as it
            // was.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            if (lit != on) {
                lit = on;
                EventBusHelper.post(on ? new FlashlightOnEvent() : new FlashlightOffEvent());
            }
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    public void on() {
        setFlash(true);
    }

    public void off() {
        setFlash(false);
    }

    public void turnOn() {
        open();
        on();
    }

    public void turnOff() {
        // Without an open camera there is no flash to set, but close still posts an off event if
        // lit.
        if (camera != null) {
            off();
        }
        close();
    }
}
