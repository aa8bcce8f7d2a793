// Stand-in for the analytics measurement service (not rebuilt): keeps user properties and
// conditional user properties in memory, passes logged events to its listeners and honours
// setMeasurementEnabled.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import measurement.MeasurementSdk;

/**
 * Keeps user properties in a name-sorted map beside the conditional properties that set them:
 * setting one replaces any of the same name and copies its value into the map, clearing removes
 * both, and reads return filtered copies. While disabled, events and new properties are dropped;
 * collection starts enabled unless the options say otherwise.
 */
public class MeasurementClient implements MeasurementSdk {
    private static final int MAX_USER_PROPERTIES = 25;

    private final Map<String, Object> userProperties = new TreeMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean enabled;

    private MeasurementClient(Bundle options) {
        enabled = options == null || options.getBoolean("dataCollectionDefaultEnabled", true);
    }

    /** The measurement client for the context, with its options. */
    public static MeasurementClient create(Context context, String appId, String origin, String adminId, Bundle options) {
        return new MeasurementClient(options);
    }

    public MeasurementSdk getMeasurementSdk() {
        return this;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        if (!enabled) {
            return;
        }
        for (OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params, System.currentTimeMillis());
        }
    }

    @Override
    public synchronized Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        Map<String, Object> result = new TreeMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            String name = entry.getKey();
            if ((prefix == null || name.startsWith(prefix)) && (includeInternal || !name.startsWith("_"))) {
                result.put(name, entry.getValue());
            }
        }
        return result;
    }

    @Override
    public synchronized void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        for (int i = conditionalUserProperties.size() - 1; i >= 0; i--) {
            if (conditionalUserProperties.get(i).getString("name").equals(name)) {
                conditionalUserProperties.remove(i);
                userProperties.remove(name);
            }
        }
    }

    @Override
    public int getMaxUserPropertyCount(String origin) {
        return MAX_USER_PROPERTIES;
    }

    @Override
    public synchronized List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (prefix == null || property.getString("name").startsWith(prefix))) {
                result.add(new Bundle(property));
            }
        }
        return result;
    }

    @Override
    public synchronized void setConditionalUserProperty(Bundle property) {
        if (!enabled) {
            return;
        }
        clearConditionalUserProperty(property.getString("name"), null, null);
        conditionalUserProperties.add(new Bundle(property));
        userProperties.put(property.getString("name"), property.get("value"));
    }

    @Override
    public void setMeasurementEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void registerOnMeasurementEventListener(OnEventListener listener) {
        listeners.add(listener);
    }
}
