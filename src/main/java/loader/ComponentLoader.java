package loader;

import android.app.Application;

import app.billing.BillingManager;

/**
 * Starts the components that load in the background at app start: the billing preload.
 */
public class ComponentLoader {
    private static final ComponentLoader instance = new ComponentLoader();

    public static ComponentLoader getInstance() {
        return instance;
    }

    public void init(Application application) {
        BillingManager.getInstance().init(application);
        BillingManager.getInstance().refresh();
    }
}
