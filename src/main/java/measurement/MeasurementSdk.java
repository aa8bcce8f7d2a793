package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement client's calls: events, user properties and conditional user properties (as
 * bundles), and listeners of the events it logs.
 */
public interface MeasurementSdk {

    interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampMillis);
    }

    void logEvent(String origin, String name, Bundle params);

    Map<String, Object> getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams);

    int getMaxUserPropertyCount(String origin);

    List<Bundle> getConditionalUserProperties(String origin, String propertyNamePrefix);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    void setMeasurementEnabled(boolean enabled);

    void registerOnMeasurementEventListener(OnEventListener listener);
}
