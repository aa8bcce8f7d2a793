// Stand-in for the analytics connector's internals (not rebuilt): the "fiam" listener. It registers
// with the measurement side and passes on every event that another origin logs.
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import galvidor.AnalyticsConnector;
import measurement.MeasurementSdk;

public class FiamListener implements MeasurementSdk.OnEventListener {
    private final String origin;
    private final AnalyticsConnector.AnalyticsConnectorListener listener;

    public FiamListener(MeasurementSdk measurement, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this("fiam", measurement, listener);
    }

    FiamListener(String origin, MeasurementSdk measurement, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.origin = origin;
        this.listener = listener;
        measurement.registerOnMeasurementEventListener(this);
    }

    @Override
    public void onEvent(String eventOrigin, String name, Bundle params, long timestampMillis) {
        if (origin.equals(eventOrigin)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("origin", eventOrigin);
        extras.putString("name", name);
        extras.putBundle("params", params);
        extras.putLong("timestamp", timestampMillis);
        listener.onMessageTriggered(1, extras);
    }
}
