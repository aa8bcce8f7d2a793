package flashlight;

/**
 * Posted when the torch light comes on.
 */
public class FlashlightOnEvent {
}
