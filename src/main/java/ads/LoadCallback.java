package ads;

import c3.h_2;

/**
 * Told how an ad load ended.
 */
public abstract class LoadCallback<T> {
    /** Loaded. */
    public void b(T ad) {
    }

    /** Failed to load. */
    public void a(h_2 loadAdError) {
    }
}
