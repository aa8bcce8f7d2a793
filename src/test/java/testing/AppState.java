package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.SoundPool;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * Test helper: the app's singletons outlive Robolectric's per-test application, so each test
 * starts them afresh; plus a back camera with a flash unit and waiting on the main looper.
 */
public final class AppState {

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Call from @Before: the singletons bound to an earlier test's application start afresh. */
    public static void reset() throws Exception {
        clear(app.util.AppPreferences.class, "instance");
        clear(com.welteno.torchlight.flashlight.controller.FlashlightController.class, "instance");
        clear(com.welteno.torchlight.flashlight.blank.controller.BlinkController.class, "instance");
        clear(EventBus.class, "defaultInstance");
        com.welteno.torchlight.flashlight.ad.manager.AdManager.lastAdShowTime = 0;
        Field purchases = com.android.billingclient.api.BillingClient.class.getDeclaredField("purchases");
        purchases.setAccessible(true);
        ((java.util.List<?>) purchases.get(null)).clear();
    }

    /** Runs the services the app asked to start, as Android would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /** Whether the app's sound pool played the sound. */
    public static boolean soundPlayed(int resId) throws Exception {
        Field pool = app.util.SoundManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(app.util.SoundManager.getInstance())).wasResourcePlayed(resId);
    }

    /** Adds camera "0" with a flash unit; returns the camera manager, whose torch mode tests read. */
    public static CameraManager addFlashCamera() {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(manager).addCamera("0", characteristics);
        return manager;
    }

    /** Idles the main looper until the condition holds (work on other threads posts back to it). */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }
}
