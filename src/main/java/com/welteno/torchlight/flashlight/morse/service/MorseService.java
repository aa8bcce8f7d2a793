/*
 * Plays Morse in the background, driven by intents. The two static helpers put a COMMAND extra on
 * the intent (1 means play, together with the MORSE text; 2 means stop) and hand it to
 * startService. onStartCommand then reads that code and either starts a MorsePlayerTask on a new
 * thread or stops the current one. A missing or unknown code falls through and does nothing.
 */
package com.welteno.torchlight.flashlight.morse.service;

import android.app.Activity;
import android.content.Intent;

import app.util.ErrorReporter;

import com.welteno.torchlight.flashlight.base.BaseService;

import morseplayer.MorsePlayerTask;

public class MorseService extends BaseService {

    private MorsePlayerTask player;

    public static void sendPlayCommand(Activity act, String morse) {
        try {
            Intent serviceIntent = new Intent(act, MorseService.class);
            // 1 = play
            serviceIntent.putExtra("COMMAND", 1);
            serviceIntent.putExtra("MORSE", morse);
            act.startService(serviceIntent);
        } catch (Exception e) {
            // A failure to start the service is reported and not rethrown, so the calling screen
            // keeps running.
            ErrorReporter.reportError(e);
        }
    }

    public static void sendStopCommand(Activity act) {
        try {
            Intent serviceIntent = new Intent(act, MorseService.class);
            // 2 = stop
            serviceIntent.putExtra("COMMAND", 2);
            act.startService(serviceIntent);
        } catch (Exception e) {
            ErrorReporter.reportError(e);
        }
    }

    private void playMorse(String morse) {
        // Asks any earlier task to stop before the new one replaces it in the field, so two
        // sequences don't play at once.
        stopPlayback();
        player = new MorsePlayerTask(morse);
        new Thread(player).start();
    }

    private void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, so that case is
        // skipped.
        if (intent != null) {
            int command = intent.getIntExtra("COMMAND", 0);
            switch (command) {
                case 1:
                    String morse = intent.getStringExtra("MORSE");
                    playMorse(morse);
                    break;
                case 2:
                    stopPlayback();
                    break;
            }
        }
        return START_STICKY;
    }
}
