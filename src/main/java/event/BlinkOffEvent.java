package event;

import bus.EventBusHelper;

/**
 * The blink's "off" phase.
 */
public class BlinkOffEvent {

    public void post() {
        EventBusHelper.post(this);
    }
}
