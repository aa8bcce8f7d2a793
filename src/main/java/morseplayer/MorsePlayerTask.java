package morseplayer;

import com.welteno.torchlight.flashlight.controller.FlashlightController;

import app.util.AppPreferences;
import app.util.SoundManager;
import bus.EventBusHelper;
import morseevent.MorsePlayEndEvent;
import morseevent.MorsePlayingEvent;

/**
 * Plays Morse text ('.', '-', ' ' between letters, '/' between words) with the standard timing: a
 * dot is one unit, a dash three, the gap inside a letter one, between letters three and between
 * words seven. The torch keys when the flashlight toggle is on, the sounds play when sound is on.
 */
public class MorsePlayerTask implements Runnable {
    public static final int UNIT_MS = 200;

    private static volatile boolean flashlightEnabled = true;

    private final String morse;
    private boolean stopped;

    public MorsePlayerTask(String morse) {
        this.morse = morse == null ? "" : morse;
    }

    public static boolean isFlashlightEnabled() {
        return flashlightEnabled;
    }

    public static void setFlashlightEnabled(boolean enabled) {
        flashlightEnabled = enabled;
    }

    public synchronized void stop() {
        stopped = true;
        notifyAll();
    }

    /** Waits the units, or less when stopped; false once stopped. */
    private synchronized boolean pause(int units) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) units * UNIT_MS;
        for (long left = units * (long) UNIT_MS; !stopped && left > 0; left = end - System.currentTimeMillis()) {
            wait(left);
        }
        return !stopped;
    }

    private void key(boolean on) {
        if (flashlightEnabled) {
            if (on) {
                FlashlightController.getInstance().on();
            } else {
                FlashlightController.getInstance().off();
            }
        }
        if (AppPreferences.getInstance().isSoundEnable()) {
            if (on) {
                SoundManager.getInstance().playSoundOn();
            } else {
                SoundManager.getInstance().playSoundOff();
            }
        }
    }

    @Override
    public void run() {
        try {
            for (int i = 0; i < morse.length(); i++) {
                char symbol = morse.charAt(i);
                if (symbol == '.' || symbol == '-') {
                    EventBusHelper.post(new MorsePlayingEvent(i));
                    key(true);
                    boolean going = pause(symbol == '.' ? 1 : 3);
                    key(false);
                    if (!going || !pause(1)) {
                        break;
                    }
                } else if (!pause(2)) {
                    // a letter gap (' ') adds two units to the one after the symbol; " / " adds 2 + 2 + 2
                    break;
                }
            }
        } catch (InterruptedException e) {
            key(false);
        }
        EventBusHelper.post(new MorsePlayEndEvent());
    }
}
