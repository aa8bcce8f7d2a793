package morseevent;

/**
 * The Morse playback ended or was stopped.
 */
public class MorsePlayEndEvent {
}
