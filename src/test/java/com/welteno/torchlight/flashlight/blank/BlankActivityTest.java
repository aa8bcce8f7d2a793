/*
 * Exercises BlankActivity's controls: picking a colour, setting the window brightness, hiding the
 * controls, blinking, pausing and going back. Assertions read the background colour straight from
 * the ColorDrawable on bg_view. The blink test samples that colour against real time and counts
 * how often it changes.
 */
package com.welteno.torchlight.flashlight.blank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.welteno.flashlight.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class BlankActivityTest {
    private ActivityController<BlankActivity> controller;
    private BlankActivity blank;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // setup() takes the activity through create, start and resume, so the controller can later
        // pause and resume it.
        controller = Robolectric.buildActivity(BlankActivity.class).setup();
        blank = controller.get();
    }

    /**
     * Throws ClassCastException if the background is anything other than a plain colour drawable.
     */
    private int background() {
        return ((ColorDrawable) blank.findViewById(R.id.bg_view).getBackground()).getColor();
    }

    @Test
    public void colourBrightnessEyeAndBack() {
        ColorPickerView picker = blank.findViewById(R.id.color_picker_view);
        picker.setColor(Color.RED, true);
        assertEquals(Color.RED, background());

        ((SeekBar) blank.findViewById(R.id.brightness_seek_bar)).setProgress(40);
        // Progress 40 is expected to give a screen brightness of 0.4, within 0.001.
        assertEquals(0.4f, blank.getWindow().getAttributes().screenBrightness, 0.001f);

        // Two clicks on the eye view hide the controls and then show them again.
        blank.findViewById(R.id.eye_view).performClick();
        assertEquals(View.INVISIBLE, blank.findViewById(R.id.blink_layout).getVisibility());
        blank.findViewById(R.id.eye_view).performClick();
        assertEquals(View.VISIBLE, blank.findViewById(R.id.blink_layout).getVisibility());

        blank.findViewById(R.id.back_view).performClick();
        assertTrue(blank.isFinishing());
    }

    /** The colours the background takes over a span of time. */
    private List<Integer> backgrounds(long millis) throws InterruptedException {
        // Only changes are kept, so the size counts runs of one colour, and a steady colour gives
        // 1.
        List<Integer> seen = new ArrayList<>();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Main-looper work runs between 10 ms real sleeps, so the count depends on wall-clock
            // time rather than on idleFor.
            shadowOf(Looper.getMainLooper()).idle();
            if (seen.isEmpty() || seen.get(seen.size() - 1) != background()) {
                seen.add(background());
            }
            Thread.sleep(10);
        }
        return seen;
    }

    @Test
    public void blinkAlternatesFasterAtHigherLevelsAndStopsAtZeroOrPause() throws Exception {
        ((ColorPickerView) blank.findViewById(R.id.color_picker_view)).setColor(Color.YELLOW, true);
        SeekBar blink = blank.findViewById(R.id.blink_seek_bar);
        blink.setProgress(1);   // 500 ms phases
        // Over 1100 ms, 500 ms phases give about two or three colours and 50 ms phases about
        // twenty, so fast must exceed twice slow.
        int slow = backgrounds(1100).size();
        blink.setProgress(10);  // 50 ms phases
        int fast = backgrounds(1100).size();
        assertTrue(slow + " changes at level 1, " + fast + " at level 10", fast > 2 * slow && slow >= 2);

        blink.setProgress(0);
        // The first 200 ms are discarded so a phase already in progress can end before the test
        // checks that the colour holds.
        backgrounds(200);
        assertEquals(Color.YELLOW, background());
        assertEquals(1, backgrounds(300).size());

        blink.setProgress(10);
        // Pausing must stop the blinking, and resuming must restart it at level 10.
        controller.pause();
        backgrounds(200);
        assertEquals(1, backgrounds(300).size());
        controller.resume();
        assertTrue(backgrounds(300).size() > 2);
        // Leaves blinking off when the test ends.
        blink.setProgress(0);
    }
}
