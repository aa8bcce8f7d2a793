/*
 * Turns typed text into International Morse, sends play and stop commands to MorseService, and
 * highlights the playing symbol and its source character as MorsePlayingEvent positions arrive.
 * offsets is the one conversion routine: toMorse keeps its Morse string, and onPlaying reruns it
 * to map a Morse position back to a character. The playing flag is set when play is sent and
 * cleared only in onPlayEnd, and stop sends its command only while the flag is set.
 */
package morsepresenter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.morse.service.MorseService;


import app.util.AppPreferences;
import bus.EventBusHelper;
import morseevent.MorsePlayingEvent;
import morseplayer.MorsePlayerTask;
import morseview.MorseView;
import sound.SoundEvent;
import theme.ThemeColors;

/**
 * The Morse screen: typed text becomes International Morse (letters apart by a space, words by
 * " / "), played through MorseService, with the playing symbol and its letter highlighted.
 */
public class MorsePresenter {
    /**
     * Indexed by letter minus 'a', so 'c' maps to slot 2, "-.-."; DIGITS below is indexed by digit
     * minus '0'.
     */
    private static final String[] LETTERS = {".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---",
            "-.-", ".-..", "--", "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--.."};
    private static final String[] DIGITS = {"-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...",
            "---..", "----."};
    private static final String WORD_GAP = " / ";

    private final MorseView view;
    private String text = "";
    private boolean playing;

    public MorsePresenter(MorseView view) {
        this.view = view;
    }

    /**
     * Lower-cases first so both cases share one code; a character in neither range gets null and
     * is left out of the Morse text.
     */
    private static String code(char c) {
        char lower = Character.toLowerCase(c);
        if (lower >= 'a' && lower <= 'z') {
            return LETTERS[lower - 'a'];
        }
        if (c >= '0' && c <= '9') {
            return DIGITS[c - '0'];
        }
        return null;
    }

    /**
     * Where each character's code starts in the Morse text, or -1 for a character without one; the
     * last slot holds the Morse text's length.
     */
    private static int[] offsets(String text, StringBuilder morse) {
        // Example for "ab c": a gets 0 and appends ".-", b adds a space and gets 3, the space
        // gives -1 and marks a word gap, c adds " / " and gets 10, and the last slot holds the
        // length 14.
        int[] starts = new int[text.length() + 1];
        boolean wordGap = false;
        for (int i = 0; i < text.length(); i++) {
            String code = code(text.charAt(i));
            starts[i] = -1;
            if (Character.isWhitespace(text.charAt(i))) {
                // A gap counts only after some code, so leading whitespace adds nothing; trailing
                // whitespace sets it, but no code follows to write it.
                wordGap = morse.length() > 0;
            } else if (code != null) {
                if (morse.length() > 0) {
                    // A character without a code neither sets nor clears a pending gap, so "a!b"
                    // gives one space and "a !b" a word gap.
                    morse.append(wordGap ? WORD_GAP : " ");
                }
                wordGap = false;
                starts[i] = morse.length();
                morse.append(code);
            }
        }
        starts[text.length()] = morse.length();
        return starts;
    }

    public static String toMorse(String text) {
        StringBuilder morse = new StringBuilder();
        offsets(text, morse);
        return morse.toString();
    }

    private void showSound() {
        if (AppPreferences.getInstance().isSoundEnable()) {
            view.showSoundOn();
        } else {
            view.showSoundOff();
        }
    }

    private void showFlashlight() {
        if (MorsePlayerTask.isFlashlightEnabled()) {
            view.showFlashlightOn();
        } else {
            view.showFlashlightOff();
        }
    }

    public void start() {
        showSound();
        showFlashlight();
        view.showPlayIcon();
    }

    private void stop() {
        // Only asks the service to stop; playing stays true until onPlayEnd runs.
        if (playing) {
            MorseService.sendStopCommand(view.getActivity());
        }
    }

    public void onViewClicked(int id) {
        if (id == R.id.back_view) {
            stop();
            view.getActivity().finish();
        } else if (id == R.id.sound_view) {
            AppPreferences preferences = AppPreferences.getInstance();
            preferences.setSoundEnable(!preferences.isSoundEnable());
            showSound();
            EventBusHelper.post(new SoundEvent());
        } else if (id == R.id.flashlight_view) {
            MorsePlayerTask.setFlashlightEnabled(!MorsePlayerTask.isFlashlightEnabled());
            showFlashlight();
        } else if (id == R.id.play_pause_view) {
            if (playing) {
                stop();
            } else if (!view.getInputText().isEmpty()) {
                playing = true;
                MorseService.sendPlayCommand(view.getActivity(), toMorse(view.getInputText()));
                view.showPauseIcon();
            }
        }
    }

    /**
     * The text must not be null, since equals is called on it; the stored copy is what onPlaying
     * maps positions against.
     */
    public void onInputChanged(String text) {
        // Highlighting rewrites the same text; that is no new input.
        if (text.equals(this.text)) {
            return;
        }
        this.text = text;
        view.setMorseCode(toMorse(text));
    }

    public void onBackPressed() {
        stop();
    }

    private SpannableString highlight(String text, int start, int end) {
        SpannableString highlighted = new SpannableString(text);
        // A start of -1, as when no character matched, leaves the text without a span.
        if (start >= 0 && end > start) {
            highlighted.setSpan(new ForegroundColorSpan(ThemeColors.getThemeColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return highlighted;
    }

    public void onPlaying(MorsePlayingEvent event) {
        StringBuilder morse = new StringBuilder();
        // Rebuilds the offsets from the stored text; the letter is the last character whose code
        // starts at or before the position, so in ".- -..." position 4 lies after start 3 and 'b'
        // is lit.
        int[] starts = offsets(text, morse);
        int letter = -1;
        for (int i = 0; i < text.length(); i++) {
            if (starts[i] >= 0 && starts[i] <= event.position) {
                letter = i;
            }
        }
        view.setInputText(highlight(text, letter, letter + 1));
        view.showHighlightedMorse(highlight(morse.toString(), event.position, event.position + 1));
    }

    public void onPlayEnd() {
        // Redraws the plain input and Morse text, dropping both highlights.
        playing = false;
        view.showPlayIcon();
        view.setInputText(new SpannableString(text));
        view.setMorseCode(toMorse(text));
    }
}
