package galvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.measurement.c2_2;

import core.CoreApp;
import core.DataCollectionChange;
import events.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirebaseAnalyticsConnectorTest {

    private final List<Bundle> heard = new ArrayList<>();

    private FirebaseAnalyticsConnector newConnector() {
        return new FirebaseAnalyticsConnector(c2_2.u(RuntimeEnvironment.getApplication(), null, null, null, new Bundle()).r());
    }

    private AnalyticsConnector.AnalyticsConnectorListener recorder() {
        return (id, extras) -> heard.add(extras);
    }

    @Test
    public void eventsReachListenersUntilDataCollectionIsSwitchedOff() {
        List<Subscriber.Handler> handlers = new ArrayList<>();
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
        assertEquals("select_item", heard.get(0).getString("name"));
        assertEquals("torch", heard.get(0).getBundle("params").getString("item"));

        handlers.get(0).handle(new Subscriber.Event(new DataCollectionChange(false)));
        connector.logEvent("app", "select_item", params);
        assertEquals(1, heard.size());
    }

    @Test
    public void invalidOriginsAndSecondListenersGetNoHandle() {
        FirebaseAnalyticsConnector connector = newConnector();
        assertNull(connector.registerListener("unknown", recorder()));
        assertNull(connector.registerListener("fcm", recorder()));
        assertNotNull(connector.registerListener("clx", recorder()));
        assertNull(connector.registerListener("clx", recorder()));
    }

    @Test
    public void eventsAreCheckedBeforeLogging() {
        FirebaseAnalyticsConnector connector = newConnector();
        connector.registerListener("clx", recorder());
        connector.logEvent("fcm", "open", null);          // null params log as an empty bundle
        connector.logEvent("nowhere", "open", null);      // invalid origin
        connector.logEvent("fcm", "firebase_open", null); // reserved name
        connector.logEvent("app", "_cmp", null);          // campaign event from a non-campaign origin
        connector.logEvent("clx", "open", null);          // the listener's own origin
        connector.logEvent("fdl", "_cmp", null);
        assertEquals(2, heard.size());
        assertTrue(heard.get(0).getBundle("params").isEmpty());
        assertEquals("fdl", heard.get(1).getBundle("params").getString("_cis"));
    }

    @Test
    public void conditionalUserPropertiesBecomeUserPropertiesWhenTriggered() {
        FirebaseAnalyticsConnector connector = newConnector();
        AnalyticsConnector.ConditionalUserProperty now = new AnalyticsConnector.ConditionalUserProperty();
        now.origin = "frc";
        now.name = "skin";
        now.value = "blue";
        connector.setConditionalUserProperty(now);
        AnalyticsConnector.ConditionalUserProperty later = new AnalyticsConnector.ConditionalUserProperty();
        later.origin = "fcm";
        later.name = "level";
        later.value = 3L;
        later.triggerEventName = "level_up";
        connector.setConditionalUserProperty(later);
        AnalyticsConnector.ConditionalUserProperty reserved = new AnalyticsConnector.ConditionalUserProperty();
        reserved.origin = "fcm";
        reserved.name = "google_id";
        connector.setConditionalUserProperty(reserved);

        assertEquals(2, connector.getConditionalUserProperties(null, null).size());
        assertEquals(Map.of("skin", "blue"), connector.getUserProperties(false));
        connector.logEvent("app", "level_up", null);
        assertEquals(3L, connector.getUserProperties(false).get("level"));
        assertTrue(connector.getConditionalUserProperties("fcm", "lev").get(0).active);

        connector.clearConditionalUserProperty("skin", null, null);
        assertEquals(1, connector.getConditionalUserProperties(null, null).size());
        assertNull(connector.getUserProperties(false).get("skin"));
        assertEquals(25, connector.getMaxUserProperties("fcm"));
    }
}
