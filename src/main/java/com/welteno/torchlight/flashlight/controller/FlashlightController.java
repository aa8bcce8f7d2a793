/*
 * Drives the camera flash as a process-wide singleton in one of four modes: steady on, off, an SOS
 * pattern or a strobe. Each public call first stores the requested mode, then either switches the
 * torch directly or starts a background pattern thread. At most one pattern thread runs at a time,
 * guarded by the sosRunning and strobeRunning flags under the object lock. Pattern threads poll
 * mode between steps; on exit they clear their flag and act on whatever mode was requested
 * meanwhile, so a request made during a pattern is deferred, not lost.
 */
package com.welteno.torchlight.flashlight.controller;

import android.os.Build;

import torch.Camera2Torch;
import torch.LegacyCameraTorch;

public class FlashlightController {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile FlashlightController instance;

    private Camera2Torch camera2Torch;
    private LegacyCameraTorch legacyTorch;
    /**
     * Holds the last requested mode. Public calls write it, and pattern threads write it on
     * failure. Pattern threads poll it to know when to stop and what to do on exit.
     */
    private Mode mode;
    /**
     * Strobe half-period in milliseconds: each flash stays on this long and then off this long, so
     * 100 gives five flashes a second.
     */
    private int strobeInterval;
    /**
     * Busy flags that applyOn and applyOff read without the lock. The start methods set them under
     * the lock, and the owning thread clears its flag as it exits.
     */
    private volatile boolean sosRunning;
    private volatile boolean strobeRunning;

    private FlashlightController() {
        // Exactly one torch object is created here. Every later access repeats this same SDK
        // check, so the null one is never used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            camera2Torch = new Camera2Torch();
        }
        else {
            legacyTorch = new LegacyCameraTorch();
        }
    }

    public static FlashlightController getInstance() {
        if (instance == null) {
            synchronized (FlashlightController.class) {
                if (instance == null) {
                    instance = new FlashlightController();
                }
            }
        }

        return instance;
    }

    private void applyOff() {
        // While a pattern thread owns the torch, direct switching is skipped; that thread reads
        // mode as it ends and calls applyOff or applyOn itself.
        if (sosRunning || strobeRunning) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            camera2Torch.off();
        }
        else {
            legacyTorch.turnOff();
        }
    }

    private void applyOn() {
        if (sosRunning || strobeRunning) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            camera2Torch.on();
        }
        else {
            legacyTorch.turnOn();
        }
    }

    public void off() {
        // Storing the mode first is what stops a running pattern: its next mode check fails, and
        // its exit switch falls to default and turns the torch off.
        mode = Mode.OFF;

        applyOff();
    }

    public void on() {
        mode = Mode.ON;
        // Clears the strobe rate, which only the strobe thread reads, so a later strobe must
        // supply its own.
        strobeInterval = 0;

        applyOn();
    }

    /**
     * Runs the SOS pattern: three 150 ms flashes with 450 ms gaps, a 1000 ms gap, then three 1000
     * ms flashes each followed by 1000 ms dark, repeated while mode stays SOS. One cycle takes 450
     * + 1900 + 3000 + 3000 = 8350 ms.
     */
    private Runnable sosRunnable = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // Forces the torch off and waits 450 ms before the first flash, so a steady
                    // light that was on is clearly separated from the pattern.
                    camera2Torch.off();
                    Thread.sleep(450);
                    do {
                        /************************************ first ************************************/
                        if (mode == Mode.SOS) {
                            camera2Torch.on();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(150);
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            camera2Torch.off();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(450);
                        }
                        else {
                            break;
                        }

                        /************************************ second ************************************/
                        if (mode == Mode.SOS) {
                            camera2Torch.on();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(150);
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            camera2Torch.off();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(450);
                        }
                        else {
                            break;
                        }

                        /************************************ third ************************************/
                        if (mode == Mode.SOS) {
                            camera2Torch.on();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(150);
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            camera2Torch.off();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(1000);
                        }
                        else {
                            break;
                        }

                        /************************************ fourth ************************************/
                        if (mode == Mode.SOS) {
                            camera2Torch.on();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(1000);
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            camera2Torch.off();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(1000);
                        }
                        else {
                            break;
                        }

                        /************************************ fifth ************************************/
                        if (mode == Mode.SOS) {
                            camera2Torch.on();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(1000);
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            camera2Torch.off();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(1000);
                        }
                        else {
                            break;
                        }

                        /************************************ sixth ************************************/
                        if (mode == Mode.SOS) {
                            camera2Torch.on();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(1000);
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            camera2Torch.off();
                        }
                        else {
                            break;
                        }

                        if (mode == Mode.SOS) {
                            Thread.sleep(1000);
                        }
                        else {
                            break;
                        }
                    } while (mode == Mode.SOS);
                }
                catch (Throwable e) {
                    // Any failure, including an interrupted sleep, turns the request into OFF, so
                    // the exit switch switches the torch off.
                    mode = Mode.OFF;
                }
            }
            else {
                try {
                    // The legacy torch is opened for the whole pattern and closed once after it.
                    // The inner catch lets close still run when a step fails. If open itself
                    // fails, control goes straight to the exit handling with the mode unchanged.
                    legacyTorch.open();
                    try {
                        legacyTorch.off();
                        Thread.sleep(450);
                        do {
                            /************************************ first ************************************/
                            if (mode == Mode.SOS) {
                                legacyTorch.on();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(150);
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                legacyTorch.off();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(450);
                            }
                            else {
                                break;
                            }

                            /************************************ second ************************************/
                            if (mode == Mode.SOS) {
                                legacyTorch.on();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(150);
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                legacyTorch.off();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(450);
                            }
                            else {
                                break;
                            }

                            /************************************ third ************************************/
                            if (mode == Mode.SOS) {
                                legacyTorch.on();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(150);
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                legacyTorch.off();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(1000);
                            }
                            else {
                                break;
                            }

                            /************************************ fourth ************************************/
                            if (mode == Mode.SOS) {
                                legacyTorch.on();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(1000);
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                legacyTorch.off();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(1000);
                            }
                            else {
                                break;
                            }

                            /************************************ fifth ************************************/
                            if (mode == Mode.SOS) {
                                legacyTorch.on();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(1000);
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                legacyTorch.off();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(1000);
                            }
                            else {
                                break;
                            }

                            /************************************ sixth ************************************/
                            if (mode == Mode.SOS) {
                                legacyTorch.on();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(1000);
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                legacyTorch.off();
                            }
                            else {
                                break;
                            }

                            if (mode == Mode.SOS) {
                                Thread.sleep(1000);
                            }
                            else {
                                break;
                            }
                        } while (mode == Mode.SOS);
                    }
                    catch (Exception e) {
                        mode = Mode.OFF;
                    }

                    legacyTorch.close();
                }
                catch (Exception e) {
                }
            }
            // Cleared before the switch because applyOn, applyOff and startStrobeThread all return
            // early while this flag is set.
            sosRunning = false;

            // Acts on the mode requested while the pattern ran. For example, stroboscope(100)
            // called mid-SOS only stored the mode and is started here. OFF, and an SOS left over
            // after a failed legacy open, fall to default and turn the torch off.
            switch (mode) {
                case ON:
                    applyOn();
                    break;
                case STROBOSCOPE:
                    startStrobeThread();
                    break;
                default:
                    applyOff();
            }
        }
    };

    /**
     * If a pattern thread is already running, the request only lives in mode and is acted on when
     * that thread exits. The busy flag is set under the lock before the thread starts, so two quick
     * calls start only one thread.
     */
    private synchronized void startSosThread() {
        if (sosRunning || strobeRunning) {
            return;
        }

        sosRunning = true;
        new Thread(sosRunnable).start();
    }

    /**
     * If a strobe thread is running, startSosThread returns at once. The strobe loop then fails
     * its next mode check, clears its flag and starts SOS from its exit switch.
     */
    public void sos() {
        mode = Mode.SOS;

        startSosThread();
    }

    /**
     * Toggles the torch every strobeInterval ms until mode leaves STROBOSCOPE. The check runs once
     * per on/off cycle, so noticing a change can take up to two intervals.
     */
    private Runnable strobeRunnable = new Runnable() {
        @Override
        public void run() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    while (mode == Mode.STROBOSCOPE) {
                        camera2Torch.on();
                        // A negative interval makes sleep throw, which the catch turns into OFF.
                        // Zero toggles as fast as the torch calls return.
                        Thread.sleep(strobeInterval);

                        camera2Torch.off();
                        Thread.sleep(strobeInterval);
                    }
                }
                catch (Throwable e) {
                    // A failure or an interruption becomes OFF, so the exit switch switches the
                    // torch off.
                    mode = Mode.OFF;
                }
            }
            else {
                try {
                    // Open and close bracket the whole strobe run, as in the SOS thread. A failed
                    // open is swallowed, and the exit switch then handles the unchanged mode.
                    legacyTorch.open();
                    try {
                        while (mode == Mode.STROBOSCOPE) {
                            legacyTorch.on();
                            Thread.sleep(strobeInterval);

                            legacyTorch.off();
                            Thread.sleep(strobeInterval);
                        }
                    }
                    catch (Exception e) {
                        mode = Mode.OFF;
                    }

                    legacyTorch.close();
                }
                catch (Throwable e) {
                }
            }
            // Cleared before the switch so that startSosThread and applyOn are not blocked by this
            // thread's own flag.
            strobeRunning = false;

            // OFF, and a STROBOSCOPE left after a failed legacy open, fall to default and turn the
            // torch off.
            switch (mode) {
                case SOS:
                    startSosThread();
                    break;
                case ON:
                    applyOn();
                    break;
                default:
                    applyOff();
            }
        }
    };

    /**
     * Same check-and-set as startSosThread under the same object lock, so neither start method can
     * launch a second pattern thread while either flag is set.
     */
    private synchronized void startStrobeThread() {
        if (sosRunning || strobeRunning) {
            return;
        }

        strobeRunning = true;
        new Thread(strobeRunnable).start();
    }

    /**
     * level is used directly as the half-period in ms. Calling this again while strobing only
     * updates the rate, which the running loop reads at its next sleep.
     */
    public void stroboscope(int level) {
        mode = Mode.STROBOSCOPE;
        strobeInterval = level;

        startStrobeThread();
    }

    /**
     * Represents the requested state, which the torch can briefly lag while a pattern thread
     * finishes its current step.
     */
    public enum Mode {
        SOS,
        ON,
        OFF,
        STROBOSCOPE
    }

}
