/*
 * Switches torch mode through CameraManager. setTorch takes the first camera that reports a flash
 * unit, sets its torch, and posts a FlashlightOn or FlashlightOff event when the state changes; on
 * and off just call it.
 */
package torch;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.welteno.torchlight.flashlight.FlashlightApplication;

import app.util.ErrorReporter;
import bus.EventBusHelper;
import flashlight.FlashlightOffEvent;
import flashlight.FlashlightOnEvent;

/**
 * Torch mode of the first camera that has a flash unit (API 23 and later).
 */
public class Camera2Torch {
    private boolean lit;

    private void setTorch(boolean on) {
        try {
            CameraManager manager = (CameraManager) FlashlightApplication.getAppContext().getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // A null characteristic counts as no flash; with no flash camera nothing changes
                // and no event is posted.
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, on);
                    // lit keeps repeated on or off calls from posting the same event twice.
                    if (lit != on) {
                        lit = on;
                        EventBusHelper.post(on ? new FlashlightOnEvent() : new FlashlightOffEvent());
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // Any camera failure is reported, and lit keeps its old value.
            ErrorReporter.reportError(e);
        }
    }

    public void on() {
        setTorch(true);
    }

    public void off() {
        setTorch(false);
    }
}
