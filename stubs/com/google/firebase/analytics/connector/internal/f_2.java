// Stand-in for the analytics connector's internals (not rebuilt): the "clx" listener, passing on
// every event that another origin logs.
package com.google.firebase.analytics.connector.internal;

import galvidor.AnalyticsConnector;
import measurement.MeasurementSdk;

public class f_2 extends d_2 {
    public f_2(MeasurementSdk measurement, AnalyticsConnector.AnalyticsConnectorListener listener) {
        super("clx", measurement, listener);
    }
}
