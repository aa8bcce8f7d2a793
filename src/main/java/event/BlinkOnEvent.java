package event;

import bus.EventBusHelper;

/**
 * The blink's "on" phase.
 */
public class BlinkOnEvent {

    public void post() {
        EventBusHelper.post(this);
    }
}
