package flashlight;

/**
 * Posted when the torch light goes off.
 */
public class FlashlightOffEvent {
}
