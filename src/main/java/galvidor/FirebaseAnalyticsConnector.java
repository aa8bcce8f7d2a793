/*
 * Wraps a measurement SDK behind the AnalyticsConnector interface as a single shared instance,
 * running each call through ConnectorChecks validation or conversion before handing it to the
 * MeasurementSdk. getInstance builds that instance once under a class lock. For the default app it
 * also subscribes to DataCollectionChange events, so later changes switch measurement on or off on
 * that instance. Listeners are kept per origin in a concurrent map, with at most one per origin.
 */
package galvidor;

import android.content.Context;
import android.os.Bundle;

import checks.Checks;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.connector.internal.ClxListener;
import com.google.firebase.analytics.connector.internal.ConnectorChecks;
import com.google.firebase.analytics.connector.internal.FiamListener;

import core.CoreApp;
import core.DataCollectionChange;

import events.Subscriber;

import measurement.MeasurementSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAnalyticsConnector implements AnalyticsConnector {

  /**
   * Marked volatile so the unlocked null check in getInstance sees a fully published instance made
   * by another thread.
   */
  private static volatile AnalyticsConnector instance;

  @VisibleForTesting final MeasurementSdk measurement;

  /**
   * Maps an origin string to the listener object built for it. Only "fiam" and "clx" entries are
   * ever added, and each one is added only while no listener is stored for that origin.
   */
  @VisibleForTesting
  final Map listeners;

  /**
   * Uses double-checked locking: the first null test skips the lock once the instance is built,
   * and the second test inside the lock stops two threads from both creating one. The arguments
   * are checked on every call. A later call with a different app or context still gets the first
   * instance back.
   */
  public static AnalyticsConnector getInstance(
      CoreApp firebaseApp, Context context, Subscriber subscriber) {
    Checks.checkNotNull(firebaseApp);
    Checks.checkNotNull(context);
    Checks.checkNotNull(subscriber);
    Checks.checkNotNull(context.getApplicationContext());
    if (instance == null) {
      synchronized (FirebaseAnalyticsConnector.class) {
        if (instance == null) {
          // The bundle is sized for one entry, the data-collection flag. For a non-default app it
          // stays empty.
          Bundle bundle = new Bundle(1);
          if (firebaseApp.isDefaultApp()) {
            // Runnable::run delivers each event on the publishing thread. The handler takes the
            // same class lock, so it cannot apply a change while getInstance is creating the
            // instance on another thread.
            subscriber.subscribe(
                DataCollectionChange.class, Runnable::run,
                event ->
                    {
                      boolean enabled = ((DataCollectionChange) event.getPayload()).enabled;
                      synchronized (FirebaseAnalyticsConnector.class) {
                        ((FirebaseAnalyticsConnector) Checks.checkNotNull(instance))
                            .measurement.setMeasurementEnabled(enabled);
                      }
                    });
            // Records the app's default data-collection setting in the bundle that is passed to
            // MeasurementClient.create.
            bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
          }
          instance =
              new FirebaseAnalyticsConnector(
                  MeasurementClient.create(context, null, null, null, bundle).getMeasurementSdk());
        }
      }
    }
    return instance;
  }

  /**
   * Package-private so tests can inject a MeasurementSdk directly. The listeners map starts empty.
   */
  FirebaseAnalyticsConnector(MeasurementSdk measurement) {
    Checks.checkNotNull(measurement);
    this.measurement = measurement;
    this.listeners = new ConcurrentHashMap();
  }

  @Override
  public Map<String, Object> getUserProperties(boolean includeInternal) {
    return measurement.getUserProperties(null, null, includeInternal);
  }

  @Override
  public AnalyticsConnector.AnalyticsConnectorHandle registerListener(
      String origin, AnalyticsConnector.AnalyticsConnectorListener listener) {
    Checks.checkNotNull(listener);
    if (!ConnectorChecks.isValidOrigin(origin)) {
      return null;
    }
    // A second registration for an origin that already has a listener returns null and keeps the
    // first listener.
    if (hasListener(origin)) {
      return null;
    }

    Object listenerObject;
    // Only these two origins get a listener. Any other origin that passed isValidOrigin falls
    // through to null, and nothing is stored for it.
    if ("fiam".equals(origin)) {
      listenerObject = new FiamListener(measurement, listener);
    } else if ("clx".equals(origin)) {
      listenerObject = new ClxListener(measurement, listener);
    } else {
      listenerObject = null;
    }

    if (listenerObject != null) {
      listeners.put(origin, listenerObject);
      return new AnalyticsConnector.AnalyticsConnectorHandle() {
      };
    }
    return null;
  }

  @Override
  public void logEvent(String origin, String name, Bundle params) {
    // A null params becomes an empty Bundle, so the checks and the SDK always receive a non-null
    // bundle.
    if (params == null) {
      params = new Bundle();
    }
    // Any failed check drops the event without error. ConnectorChecks.prepareParams runs only after all three checks pass,
    // just before logging.
    if (!ConnectorChecks.isValidOrigin(origin)) {
        return;
    }
      if (!ConnectorChecks.isValidEventName(name, params)) {
          return;
      }
    if (!ConnectorChecks.mayLogEvent(origin, name, params)) {
      return;
    }
      ConnectorChecks.prepareParams(origin, name, params);
    measurement.logEvent(origin, name, params);
  }

  @Override
  public void clearConditionalUserProperty(
      String originAppId, String name, Bundle params) {
    // A null name skips validation and goes straight to the SDK. A non-null name that fails
    // isValidEventName drops the call silently.
    if (name != null
        && !ConnectorChecks.isValidEventName(name, params)) {
      return;
    }
    measurement.clearConditionalUserProperty(originAppId, name, params);
  }

  @Override
  public int getMaxUserProperties(String origin) {
    return measurement.getMaxUserPropertyCount(origin);
  }

  @Override
  public List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(
      String origin, String name) {
    // Each raw Bundle is converted one to one, in the order the SDK returns them. If the SDK
    // returns no properties, the result is an empty list rather than null.
    List<AnalyticsConnector.ConditionalUserProperty> conditionalUserProperties =
        new ArrayList<>();
    List<Bundle> rawConditionalUserProperties =
        measurement.getConditionalUserProperties(origin, name);
    for (Bundle bundle : rawConditionalUserProperties) {
      conditionalUserProperties.add(
          ConnectorChecks.fromBundle(bundle));
    }
    return conditionalUserProperties;
  }

  @Override
  public void setConditionalUserProperty(
      AnalyticsConnector.ConditionalUserProperty conditionalUserProperty) {
    // An invalid property is dropped silently and never reaches the SDK.
    if (!ConnectorChecks.isValidConditionalUserProperty(conditionalUserProperty)) {
      return;
    }
    measurement.setConditionalUserProperty(
        ConnectorChecks.toBundle(conditionalUserProperty));
  }

  /**
   * An origin counts as registered only if it is non-empty and a non-null value is stored under
   * it.
   */
  private final boolean hasListener(String listenerOrigin) {
    return !listenerOrigin.isEmpty()
        && listeners.containsKey(listenerOrigin)
        && listeners.get(listenerOrigin) != null;
  }
}
