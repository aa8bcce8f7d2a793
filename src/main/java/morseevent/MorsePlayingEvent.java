package morseevent;

/**
 * The Morse symbol being played, by its position in the Morse text.
 */
public class MorsePlayingEvent {
    public final int position;

    public MorsePlayingEvent(int position) {
        this.position = position;
    }
}
