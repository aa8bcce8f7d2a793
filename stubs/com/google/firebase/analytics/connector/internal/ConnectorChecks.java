// Stand-in for the analytics connector's internals (not rebuilt): the checks and conversions the
// connector calls, doing plain work from their inputs.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import galvidor.AnalyticsConnector;

public final class ConnectorChecks {
    private static boolean isNamed(String name) {
        return name != null && !name.isEmpty();
    }

    /** Whether the origin may use the connector: any non-empty origin. */
    public static boolean isValidOrigin(String origin) {
        return isNamed(origin);
    }

    /** Whether the event may be logged: any non-empty name. */
    public static boolean isValidEventName(String name, Bundle params) {
        return isNamed(name);
    }

    /** Whether the origin may log the event: every event passes. */
    public static boolean mayLogEvent(String origin, String name, Bundle params) {
        return true;
    }

    /** Adjusts the parameters just before logging: nothing changes. */
    public static void prepareParams(String origin, String name, Bundle params) {
    }

    /** Whether a conditional user property may be set: it needs an origin and a name. */
    public static boolean isValidConditionalUserProperty(AnalyticsConnector.ConditionalUserProperty property) {
        return property != null && isNamed(property.origin) && isNamed(property.name);
    }

    /** The property as the measurement side keeps it. */
    public static Bundle toBundle(AnalyticsConnector.ConditionalUserProperty property) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", property.origin);
        bundle.putString("name", property.name);
        if (property.value instanceof String) {
            bundle.putString("value", (String) property.value);
        } else if (property.value instanceof Long) {
            bundle.putLong("value", (Long) property.value);
        } else if (property.value instanceof Double) {
            bundle.putDouble("value", (Double) property.value);
        }
        bundle.putString("trigger_event_name", property.triggerEventName);
        bundle.putBoolean("active", property.active);
        return bundle;
    }

    /** The property from the measurement side's bundle. */
    public static AnalyticsConnector.ConditionalUserProperty fromBundle(Bundle bundle) {
        AnalyticsConnector.ConditionalUserProperty property = new AnalyticsConnector.ConditionalUserProperty();
        property.origin = bundle.getString("origin");
        property.name = bundle.getString("name");
        property.value = bundle.get("value");
        property.triggerEventName = bundle.getString("trigger_event_name");
        property.active = bundle.getBoolean("active");
        return property;
    }
}
