/*
 * Keeps one shared BillingManager that holds the billing client and the last j_2 product details
 * for the premium product. init must run before refresh or purchase, since both use the client it
 * creates. refresh asks the client for owned purchases, stores whether PRODUCT_ID is among them in
 * AppPreferences and posts BillingRefreshEvent, and separately caches the product details.
 * purchase launches the store flow with those cached details and reports back through
 * PurchaseListener.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.j_2;

import java.util.List;

import app.util.AppPreferences;
import billing.BillingRefreshEvent;
import bus.EventBusHelper;

/**
 * The premium purchase: keeps the store's product details, refreshes the premium flag from the
 * purchases the store reports and runs the purchase flow.
 */
public class BillingManager {
    public static final String PRODUCT_ID = "premium";

    public interface PurchaseListener {
        void onConnectionFailed();

        void onPurchaseSuccess();

        void onPurchaseCanceled();

        void onPurchaseFailed();
    }

    private static BillingManager instance;

    private BillingClient client;
    private j_2 productDetails;

    private BillingManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance, which then lives
     * for the process.
     */
    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public void init(Context context) {
        client = new BillingClient(context.getApplicationContext());
    }

    /**
     * Stores whether the premium product is owned, then posts BillingRefreshEvent; also reloads the
     * product details.
     */
    public void refresh() {
        client.queryPurchases(new BillingClient.PurchasesListener() {
            @Override
            public void onPurchases(List<String> productIds) {
                // The flag is written from the whole reported list, so it is set false whenever
                // the list lacks the id, not only set true when it is found.
                AppPreferences.getInstance().setInapp(productIds.contains(PRODUCT_ID));
                EventBusHelper.post(new BillingRefreshEvent());
            }
        });
        client.queryProductDetails(PRODUCT_ID, new BillingClient.ProductDetailsListener() {
            @Override
            public void onProductDetails(j_2 details) {
                // Overwritten on every refresh; purchase can only start once this answer has
                // arrived at least once.
                productDetails = details;
            }
        });
    }

    public j_2 getProductDetails() {
        return productDetails;
    }

    /**
     * Without product details the store cannot be reached, and the listener hears so.
     */
    public void purchase(Activity activity, final PurchaseListener listener) {
        // Before init, or before the first product details answer, no flow can start.
        if (client == null || productDetails == null) {
            listener.onConnectionFailed();
            return;
        }
        client.launchBillingFlow(activity, productDetails, new BillingClient.PurchasesListener() {
            @Override
            public void onPurchases(List<String> productIds) {
                // Any list without the premium id, an empty one included, is reported as a cancel.
                if (productIds.contains(PRODUCT_ID)) {
                    AppPreferences.getInstance().setInapp(true);
                    listener.onPurchaseSuccess();
                    // Posted after the listener call, the same event refresh posts, so screens
                    // waiting on billing update their premium state.
                    EventBusHelper.post(new BillingRefreshEvent());
                } else {
                    listener.onPurchaseCanceled();
                }
            }
        });
    }
}
