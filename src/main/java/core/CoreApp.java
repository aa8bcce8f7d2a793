package core;

/**
 * The app instance that analytics belongs to; handed in by the connector's caller.
 */
public interface CoreApp {
    boolean isDefaultApp();

    boolean isDataCollectionDefaultEnabled();
}
