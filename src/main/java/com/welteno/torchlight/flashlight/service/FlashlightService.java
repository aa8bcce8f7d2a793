/*
 * Turns the device flashlight on or off, or into SOS or strobe mode, through started-service
 * intents. Callers use the static request methods, which pack a command code, plus a rate for
 * strobe, into an intent and start this service. onStartCommand reads the code back and forwards
 * it to the shared FlashlightController instance, so both sides must agree on the extra keys and
 * codes declared at the top of the class.
 */
package com.welteno.torchlight.flashlight.service;

import android.app.Activity;
import android.content.Intent;

import app.util.ErrorReporter;

import com.welteno.torchlight.flashlight.base.BaseService;
import com.welteno.torchlight.flashlight.controller.FlashlightController;

public class FlashlightService extends BaseService {

    private static final String COMMAND = "COMMAND";
    private static final String STROBOSCOPE_FREQUENCY = "STROBOSCOPE_FREQUENCY";
    /**
     * Codes start at 1 because onStartCommand reads a missing command extra as 0, which matches no
     * case and does nothing.
     */
    private static final int TURN_ON = 1;
    private static final int TURN_OFF = 2;
    private static final int SOS = 3;
    private static final int STROBOSCOPE = 4;

    /**
     * Any exception from building the intent or starting the service goes to ErrorReporter instead
     * of reaching the calling activity; the other request methods do the same.
     */
    public static void requestSos(Activity activity) {
        try {
            Intent intent = new Intent(activity, FlashlightService.class);
            intent.putExtra(COMMAND, SOS);
            activity.startService(intent);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    public static void requestStroboscope(Activity activity, int strobeRate) {
        try {
            Intent intent = new Intent(activity, FlashlightService.class);
            intent.putExtra(COMMAND, STROBOSCOPE);
            // The rate travels in a second extra, which onStartCommand reads only for the
            // STROBOSCOPE command.
            intent.putExtra(STROBOSCOPE_FREQUENCY, strobeRate);
            activity.startService(intent);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    public static void requestTurnOff(Activity activity) {
        try {
            Intent intent = new Intent(activity, FlashlightService.class);
            intent.putExtra(COMMAND, TURN_OFF);
            activity.startService(intent);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    public static void requestTurnOn(Activity activity) {
        try {
            Intent intent = new Intent(activity, FlashlightService.class);
            intent.putExtra(COMMAND, TURN_ON);
            activity.startService(intent);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    private void setStroboscopeFrequency(int frequency) {
        FlashlightController.getInstance().stroboscope(frequency);
    }

    private void startSos() {
        FlashlightController.getInstance().sos();
    }

    private void turnOff() {
        FlashlightController.getInstance().off();
    }

    private void turnOn() {
        FlashlightController.getInstance().on();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, which is skipped
        // here so no command is replayed.
        if (intent != null) {
            int command = intent.getIntExtra(COMMAND, 0);
            switch (command) {
                case TURN_ON:
                    turnOn();
                    break;
                case TURN_OFF:
                    turnOff();
                    break;
                case SOS:
                    startSos();
                    break;
                case STROBOSCOPE:
                    // A missing rate extra arrives as 0 and is still passed to the controller.
                    int frequency = intent.getIntExtra(STROBOSCOPE_FREQUENCY, 0);
                    setStroboscopeFrequency(frequency);
                    break;
            }
        }
        return START_STICKY;
    }

}
