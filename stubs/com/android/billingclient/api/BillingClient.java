// Stand-in for the Play billing library (a billing service, not rebuilt): it answers unpaid, with no
// product details, on the main looper. Only a test's own recordPurchase call adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<String> purchases = new ArrayList<>();

    public interface PurchasesListener {
        void onPurchases(List<String> productIds);
    }

    public interface ProductDetailsListener {
        void onProductDetails(j_2 productDetails);
    }

    public BillingClient(Context context) {
    }

    /** For tests only: the store answers with this purchase from now on. */
    public static synchronized void recordPurchase(String productId) {
        purchases.add(productId);
    }

    private static void onMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static synchronized List<String> owned() {
        return new ArrayList<>(purchases);
    }

    public void queryPurchases(final PurchasesListener listener) {
        onMainLooper(() -> listener.onPurchases(owned()));
    }

    public void queryProductDetails(String productId, final ProductDetailsListener listener) {
        onMainLooper(() -> listener.onProductDetails(null));
    }

    /** The purchase flow; nobody pays here, so it ends with what was owned before. */
    public void launchBillingFlow(Activity activity, j_2 productDetails, PurchasesListener listener) {
        queryPurchases(listener);
    }
}
