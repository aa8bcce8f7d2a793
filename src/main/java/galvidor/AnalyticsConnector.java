package galvidor;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Analytics calls offered to other components: events, user properties, conditional user
 * properties and per-origin listeners.
 */
public interface AnalyticsConnector {

    /**
     * Returned for a registered listener.
     */
    interface AnalyticsConnectorHandle {
    }

    /**
     * Hears of the events that analytics logs, other than the listener's own origin's.
     */
    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }

    /**
     * A user property that becomes active at once, or when its trigger event is logged.
     */
    class ConditionalUserProperty {
        public String origin;
        public String name;
        public Object value;
        public String triggerEventName;
        public boolean active;
    }

    Map<String, Object> getUserProperties(boolean includeInternal);

    AnalyticsConnectorHandle registerListener(String origin, AnalyticsConnectorListener listener);

    void logEvent(String origin, String name, Bundle params);

    void clearConditionalUserProperty(String originAppId, String name, Bundle params);

    int getMaxUserProperties(String origin);

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty);
}
