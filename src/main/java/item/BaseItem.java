package item;

import bus.EventBusHelper;

/**
 * A chosen item; apply tells the screens that follow it.
 */
public abstract class BaseItem {

    public void apply() {
        EventBusHelper.post(this);
    }
}
