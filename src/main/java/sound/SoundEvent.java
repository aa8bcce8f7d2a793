package sound;

/**
 * Posted when the sound setting changes.
 */
public class SoundEvent {
}
