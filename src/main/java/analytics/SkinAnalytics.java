package analytics;

import bus.EventBusHelper;

/**
 * Tells the screens that a skin was chosen.
 */
public class SkinAnalytics {

    public void trackSkinSelected() {
        EventBusHelper.post(this);
    }
}
