// Stand-in for the analytics connector's internals (not rebuilt): the checks and conversions the
// connector calls.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import galvidor.AnalyticsConnector;

public final class b_2 {
    private static final List<String> ORIGINS = Arrays.asList("app", "clx", "crash", "fcm", "fdl", "fiam", "frc");
    private static final List<String> CAMPAIGN_ORIGINS = Arrays.asList("fcm", "fdl", "fiam");
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
    private static final String CAMPAIGN_EVENT = "_cmp";

    /** Whether the origin may use the connector. */
    public static boolean i(String origin) {
        return origin != null && ORIGINS.contains(origin);
    }

    private static boolean isPublicName(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the event name and its parameter names are allowed. */
    public static boolean g(String name, Bundle params) {
        if (!isPublicName(name)) {
            return false;
        }
        if (params != null) {
            for (String key : params.keySet()) {
                if (!isPublicName(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether the origin may log the event: campaign events come only from campaign origins. */
    public static boolean e(String origin, String name, Bundle params) {
        return !CAMPAIGN_EVENT.equals(name) || CAMPAIGN_ORIGINS.contains(origin);
    }

    /** Adjusts the parameters just before logging: a campaign event records its source. */
    public static void d(String origin, String name, Bundle params) {
        if (CAMPAIGN_EVENT.equals(name)) {
            params.putString("_cis", origin);
        }
    }

    /** Whether a conditional user property may be set. */
    public static boolean f(AnalyticsConnector.ConditionalUserProperty property) {
        if (property == null || !i(property.origin) || !isPublicName(property.name)) {
            return false;
        }
        Object value = property.value;
        if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
            return false;
        }
        return property.triggerEventName == null || g(property.triggerEventName, null);
    }

    /** The property as the measurement side keeps it. */
    public static Bundle a(AnalyticsConnector.ConditionalUserProperty property) {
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
    public static AnalyticsConnector.ConditionalUserProperty b(Bundle bundle) {
        AnalyticsConnector.ConditionalUserProperty property = new AnalyticsConnector.ConditionalUserProperty();
        property.origin = bundle.getString("origin");
        property.name = bundle.getString("name");
        property.value = bundle.get("value");
        property.triggerEventName = bundle.getString("trigger_event_name");
        property.active = bundle.getBoolean("active");
        return property;
    }
}
