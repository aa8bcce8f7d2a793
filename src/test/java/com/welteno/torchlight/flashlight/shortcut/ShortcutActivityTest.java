/*
 * Checks the torch shortcut: ShortcutActivity starts ShortcutService and finishes at once. Each
 * start command to the service flips the torch of camera "0" on or off. A restart with a null
 * intent, as the system sends to a sticky service, leaves the torch off.
 */
package com.welteno.torchlight.flashlight.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraManager;

import com.welteno.torchlight.flashlight.shortcut.service.ShortcutService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityTest {
    private CameraManager cameras;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        cameras = AppState.addFlashCamera();
    }

    @Test
    public void eachShortcutStartTogglesTheLight() {
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        // The activity finishes right after setup, having queued the service start read below.
        assertTrue(activity.isFinishing());
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(ShortcutService.class.getName(), start.getComponent().getClassName());

        // The service is built from the same intent the activity sent, so it sees the extras the
        // app would pass.
        ServiceController<ShortcutService> service = Robolectric.buildService(ShortcutService.class, start).create();
        // Start ids 1 and 2 give on then off: each command toggles rather than sets.
        service.startCommand(0, 1);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        service.startCommand(0, 2);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        service.destroy();

        // the system restarts the sticky service with no intent: the light stays off
        Robolectric.buildService(ShortcutService.class).create().get().onStartCommand(null, 0, 3);
        // The null-intent restart must not turn the torch back on after destroy.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
