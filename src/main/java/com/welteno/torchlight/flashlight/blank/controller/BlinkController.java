package com.welteno.torchlight.flashlight.blank.controller;

import event.BlinkOffEvent;
import event.BlinkOnEvent;

/**
 * Process-wide singleton that drives the strobe on a background thread. It only posts on/off
 * events; the receivers decide what they mean.
 */
public class BlinkController {

    public enum Mode {
        OFF,
        STROBOSCOPE
    }

    public static volatile BlinkController instance;

    private Mode mode;
    private int interval;
    private volatile boolean running;

    private BlinkController() {
    }

    public static BlinkController getInstance() {
        if (instance == null) {
            synchronized(BlinkController.class) {
                if (instance == null) {
                    instance = new BlinkController();
                }
            }
        }
        return instance;
    }

    private void turnTorchOff() {
        // While the blink thread runs, it posts its own final off event when it exits, so nothing
        // is posted here.
        if (running) {
            return;
        }
        new BlinkOffEvent().post();
    }

    private synchronized void startBlinking() {
        // A running thread reads interval on each sleep, so it picks up the new value and no
        // second thread is started. running is set before the thread starts, so two quick calls
        // start only one.
        if (running) {
            return;
        }
        running = true;
        new Thread(blinkRunnable).start();
    }

    public void stop() {
        mode = Mode.OFF;
        turnTorchOff();
    }

    public void startStrobe(int interval) {
        mode = Mode.STROBOSCOPE;
        this.interval = interval;
        startBlinking();
    }

    // Alternates on/off events while the strobe mode is active
    private Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            while (mode == Mode.STROBOSCOPE) {
                try {
                    new BlinkOnEvent().post();
                    // interval is in milliseconds per phase; for example, 100 gives 5 on/off
                    // cycles per second.
                    Thread.sleep(interval);
                    new BlinkOffEvent().post();
                    Thread.sleep(interval);
                } catch (Throwable tr) {
                    // Any failure, such as an interrupt or a negative interval, ends the loop.
                    mode = Mode.OFF;
                }
            }
            running = false;
            // running is cleared first, so this call actually posts the off event.
            turnTorchOff();
        }
    };
}
