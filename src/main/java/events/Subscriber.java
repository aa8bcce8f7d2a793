package events;

import java.util.concurrent.Executor;

/**
 * Delivers published events of a type to handlers; handed in by the connector's caller.
 */
public interface Subscriber {

    interface Handler {
        void handle(Event event);
    }

    /**
     * One published event.
     */
    final class Event {
        private final Object payload;

        public Event(Object payload) {
            this.payload = payload;
        }

        public Object getPayload() {
            return payload;
        }
    }

    void subscribe(Class<?> type, Executor executor, Handler handler);
}
