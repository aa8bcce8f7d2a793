/*
 * Checks FirebaseAnalyticsConnector against a measurement SDK from MeasurementClient. getInstance
 * subscribes to DataCollectionChange through the given subscriber, and logged events reach a
 * registered listener as a bundle holding the name and params. After a change that turns data
 * collection off, they stop. Listener registration rejects an empty origin and "fcm", and returns
 * no handle for a second listener on the same origin.
 */
package galvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.measurement.MeasurementClient;

import core.CoreApp;
import core.DataCollectionChange;
import events.Subscriber;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseAnalyticsConnectorTest {

    /**
     * Extras bundle from each listener call, in order.
     */
    private final List<Bundle> heard = new ArrayList<>();

    private FirebaseAnalyticsConnector newConnector() {
        // Builds a connector directly on the SDK, bypassing getInstance, with no data-collection
        // subscription.
        return new FirebaseAnalyticsConnector(MeasurementClient.create(RuntimeEnvironment.getApplication(), null, null, null, new Bundle()).getMeasurementSdk());
    }

    private AnalyticsConnector.AnalyticsConnectorListener recorder() {
        // Listener that records only the extras and ignores the id.
        return (id, extras) -> heard.add(extras);
    }

    @Test
    public void eventsReachListenersUntilDataCollectionIsSwitchedOff() {
        List<Subscriber.Handler> handlers = new ArrayList<>();
        // The app reports itself as the default app with data collection on, so events are logged
        // from the start.
        CoreApp app = new CoreApp() {
            public boolean isDefaultApp() { return true; }
            public boolean isDataCollectionDefaultEnabled() { return true; }
        };
        AnalyticsConnector connector = FirebaseAnalyticsConnector.getInstance(app,
                RuntimeEnvironment.getApplication(), (type, executor, handler) -> {
                    assertEquals(DataCollectionChange.class, type);
                    handlers.add(handler);
                });
        assertNotNull(connector.registerListener("fiam", recorder()));

        Bundle params = new Bundle();
        params.putString("item", "torch");
        connector.logEvent("app", "select_item", params);
        assertEquals(1, heard.size());
        // The listener's extras hold the event name under "name" and the original params as a
        // nested bundle under "params".
        assertEquals("select_item", heard.get(0).getString("name"));
        assertEquals("torch", heard.get(0).getBundle("params").getString("item"));

        // Delivering a change with collection off stops further events: the count stays at one.
        handlers.get(0).handle(new Subscriber.Event(new DataCollectionChange(false)));
        connector.logEvent("app", "select_item", params);
        assertEquals(1, heard.size());
    }

    @Test
    public void invalidOriginsAndSecondListenersGetNoHandle() {
        FirebaseAnalyticsConnector connector = newConnector();
        assertNull(connector.registerListener("", recorder()));
        assertNull(connector.registerListener("fcm", recorder()));
        // "clx" is accepted once; a second listener on the same origin gets null.
        assertNotNull(connector.registerListener("clx", recorder()));
        assertNull(connector.registerListener("clx", recorder()));
    }
}
