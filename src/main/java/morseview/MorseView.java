/*
 * The calls MorsePresenter makes on the Morse screen: sound, flashlight and play/pause states, the
 * input and Morse text, where spans mark the playing symbol, and the activity for service
 * commands.
 */
package morseview;

import android.app.Activity;
import android.text.SpannableString;

/**
 * The Morse screen as MorsePresenter drives it.
 */
public interface MorseView {
    void showSoundOn();

    void showSoundOff();

    void showFlashlightOn();

    void showFlashlightOff();

    void showPauseIcon();

    void showPlayIcon();

    void showHighlightedMorse(SpannableString highlightedMorse);

    void setInputText(SpannableString text);

    void setMorseCode(String morseCode);

    String getInputText();

    Activity getActivity();
}
