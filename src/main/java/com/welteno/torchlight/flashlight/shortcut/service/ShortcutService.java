/*
 * Toggles the flashlight through FlashlightController each time the service is started. The
 * service keeps its own on/off flag: each toggle flips it, and FlashlightOnEvent and
 * FlashlightOffEvent from the bus overwrite it, so a light switched elsewhere still toggles
 * correctly. The flag is false in each new service instance.
 */
package com.welteno.torchlight.flashlight.shortcut.service;

import android.app.Activity;
import android.content.Intent;

import bus.EventBusHelper;

import com.welteno.torchlight.flashlight.base.BaseService;
import com.welteno.torchlight.flashlight.controller.FlashlightController;

import flashlight.FlashlightOffEvent;
import flashlight.FlashlightOnEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortcutService extends BaseService {

    private boolean flashlightOn;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShortcutService.class);
        activity.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration spans onCreate to onDestroy, so the flag follows events for the whole life
        // of the service.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashlightOffEvent(FlashlightOffEvent e) {
        flashlightOn = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlashlightOnEvent(FlashlightOnEvent e) {
        flashlightOn = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, which toggles nothing.
        if (intent == null) {
            return START_STICKY;
        }
        // Each start toggles the flashlight
        if (flashlightOn) {
            // The flag is set here as well, so the next start toggles correctly even if no event
            // follows.
            flashlightOn = false;
            FlashlightController.getInstance().off();
        } else {
            flashlightOn = true;
            FlashlightController.getInstance().on();
        }

        return START_STICKY;
    }

}
