// Stand-in for the analytics connector's internals (not rebuilt): the "clx" listener, passing on
// every event that another origin logs.
package com.google.firebase.analytics.connector.internal;

import galvidor.AnalyticsConnector;
import measurement.MeasurementSdk;

public class ClxListener extends FiamListener {
    public ClxListener(MeasurementSdk measurement, AnalyticsConnector.AnalyticsConnectorListener listener) {
        super("clx", measurement, listener);
    }
}
