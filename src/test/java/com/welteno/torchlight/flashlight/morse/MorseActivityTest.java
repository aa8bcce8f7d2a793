/*
 * Checks the Morse screen and its player under Robolectric. Typed text is turned into dot-and-dash
 * code in a second field, and the play button starts MorseService with that code. Highlight spans
 * then follow the symbol being keyed. Two tests run MorsePlayerTask directly and record torch
 * on/off and end events from the event bus, timed against `started`, to check unit timing and that
 * stopping mid-play leaves the torch off. setUp resets app singletons, adds flash camera "0" and
 * switches on the player's flashlight flag before each test.
 */
package com.welteno.torchlight.flashlight.morse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.morse.service.MorseService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import morseevent.MorsePlayEndEvent;
import morseplayer.MorsePlayerTask;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class MorseActivityTest {
    /**
     * Manager whose shadow reports the torch mode of camera "0"; the tests read the torch state
     * there rather than through the app.
     */
    private CameraManager cameras;
    /** "on@ms" and "off@ms" for each torch change, and "end" when playback ends. */
    private final List<String> torch = new CopyOnWriteArrayList<>();
    /**
     * Base time subtracted in the torch handlers; only the timing test sets it, so in the stop
     * test the offsets are raw clock values and only the final "end" entry is checked.
     */
    private long started;

    @Before
    public void setUp() throws Exception {
        // Runs first so that the camera and every activity built below bind to this test's
        // application, not to singletons left over from an earlier test.
        AppState.reset();
        cameras = AppState.addFlashCamera();
        // Static switch on the player, set here so every test starts with it on whatever an
        // earlier test left.
        MorsePlayerTask.setFlashlightEnabled(true);
    }

    /**
     * Handlers fire only after a test registers this object on the bus; the list is copy-on-write
     * because the stop test posts events from a separate player thread.
     */
    @Subscribe
    public void onOn(flashlight.FlashlightOnEvent event) {
        torch.add("on@" + (System.currentTimeMillis() - started));
    }

    @Subscribe
    public void onOff(flashlight.FlashlightOffEvent event) {
        torch.add("off@" + (System.currentTimeMillis() - started));
    }

    @Subscribe
    public void onEnd(MorsePlayEndEvent event) {
        torch.add("end");
    }

    /**
     * Drawables are compared by the resource id they were inflated from, since two loads of one
     * resource give different objects.
     */
    private int icon(MorseActivity morse, int id) {
        return shadowOf(((ImageView) morse.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void typedTextPlaysAsMorseWithTheSymbolHighlighted() throws Exception {
        MorseActivity morse = Robolectric.buildActivity(MorseActivity.class).setup().get();
        EditText input = morse.findViewById(R.id.your_text_view);
        EditText code = morse.findViewById(R.id.morse_code_view);
        input.setText("Hi");
        // "Hi" gives four dots for H and two for I, with one space between letters.
        assertEquals(".... ..", code.getText().toString());
        code.setText("-");   // an edit in the code field: the typed text still decides what plays

        // Clicking play swaps the icon to pause and queues a service start whose MORSE extra comes
        // from the typed text, not from the edited code field.
        morse.findViewById(R.id.play_pause_view).performClick();
        assertEquals(R.drawable.morse_pause, icon(morse, R.id.play_pause_view));
        Intent play = shadowOf(morse.getApplication()).peekNextStartedService();
        assertEquals(".... ..", play.getStringExtra("MORSE"));
        // Robolectric only records started services, so they are created and started here for
        // playback to actually run.
        AppState.runStartedServices();

        // Waits up to two seconds for exactly one highlight span in the code field while playback
        // runs.
        assertTrue(AppState.idleUntil(() -> code.getText() instanceof Spanned
                && ((Spanned) code.getText()).getSpans(0, code.length(), ForegroundColorSpan.class).length == 1, 2000));
        Spanned highlighted = (Spanned) code.getText();
        // The first span starts at offset 0, the first dot of H, and the matching span in the
        // typed text ends at 1, covering just "H".
        assertEquals(0, highlighted.getSpanStart(highlighted.getSpans(0, code.length(), ForegroundColorSpan.class)[0]));
        Spanned letter = (Spanned) input.getText();
        assertEquals(1, letter.getSpanEnd(letter.getSpans(0, letter.length(), ForegroundColorSpan.class)[0]));

        // Playback of ".... .." finishes within six seconds: the icon returns to play, the torch
        // is off and the typed text has no spans left.
        assertTrue(AppState.idleUntil(() -> icon(morse, R.id.play_pause_view) == R.drawable.morse_play, 6000));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(0, input.getText().getSpans(0, input.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void lettersDigitsAndSpacesBecomeMorseAndOtherCharactersAreSkipped() {
        MorseActivity morse = Robolectric.buildActivity(MorseActivity.class).setup().get();
        ((EditText) morse.findViewById(R.id.your_text_view)).setText("Sos  12 ?!");
        assertEquals("... --- ... / .---- ..---", ((EditText) morse.findViewById(R.id.morse_code_view)).getText().toString());
    }

    @Test
    public void oneLetterKeysTheTorchWithUnitTiming() throws InterruptedException {
        bus.EventBusHelper.register(this);
        started = System.currentTimeMillis();
        new MorsePlayerTask("...").run();   // S: on 1, off 1, three times
        String[] changes = torch.toArray(new String[0]);
        // One unit is 200 ms here, so the S keys on at 0, 400 and 800 and off at 200, 600 and
        // 1000; only lower bounds are checked, because scheduling can delay a change but not
        // advance it.
        int[] expected = {0, 200, 400, 600, 800, 1000};
        for (int i = 0; i < expected.length; i++) {
            assertTrue(changes[i], changes[i].startsWith(i % 2 == 0 ? "on@" : "off@"));
            int at = Integer.parseInt(changes[i].substring(changes[i].indexOf('@') + 1));
            assertTrue(changes[i], at >= expected[i]);
        }
        // The seventh recorded entry must be the end event, after the last off.
        assertEquals("end", changes[6]);
    }

    @Test
    public void stoppingMidPlayEndsWithTheTorchOff() throws Exception {
        bus.EventBusHelper.register(this);
        MorsePlayerTask task = new MorsePlayerTask("---");
        Thread player = new Thread(task);
        player.start();
        // 300 ms falls inside the first dash (three units, 600 ms at the timing above), so the
        // torch must still be on.
        Thread.sleep(300);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // After stop the thread must exit within a second, with the torch switched off and the end
        // event as the last record.
        task.stop();
        player.join(1000);
        assertFalse(player.isAlive());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals("end", torch.get(torch.size() - 1));
    }

    @Test
    public void backSendsTheStopCommand() {
        MorseActivity morse = Robolectric.buildActivity(MorseActivity.class).setup().get();
        ((EditText) morse.findViewById(R.id.your_text_view)).setText("e");
        morse.findViewById(R.id.play_pause_view).performClick();
        // Clears the start from the play click so the next started service is the one sent by
        // back.
        shadowOf(morse.getApplication()).clearStartedServices();
        morse.onBackPressed();
        Intent stop = shadowOf(morse.getApplication()).getNextStartedService();
        assertEquals(MorseService.class.getName(), stop.getComponent().getClassName());
        // The COMMAND extra must be 2; 0 is the default read when the extra is absent.
        assertEquals(2, stop.getIntExtra("COMMAND", 0));
        assertTrue(morse.isFinishing());
    }
}
