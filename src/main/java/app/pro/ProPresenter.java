/*
 * Drives a purchase screen through a ProView. It shows a price read from BillingManager and starts
 * a purchase when the continue layout is clicked. It finishes the view when the close view is
 * clicked, or once a billing refresh reports a premium user. The view is its only state.
 */
package app.pro;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.j_2;
import com.welteno.flashlight.R;
import com.welteno.torchlight.flashlight.FlashlightApplication;

import app.billing.BillingManager;
import app.pro.view.ProView;
import app.util.ErrorReporter;
import premium.PremiumManager;

public class ProPresenter {

    private ProView view;

    public ProPresenter(ProView view) {
        this.view = view;
    }

    private void closeView() {
        view.finish();
    }

    private void startPurchase() {
        // Only a failed connection gives feedback, a short toast built from the application
        // context; the success, cancel and failure callbacks do nothing here.
        BillingManager.getInstance().purchase(view.getActivity(), new BillingManager.PurchaseListener() {
            @Override
            public void onConnectionFailed() {

                Toast.makeText(FlashlightApplication.getAppContext(), FlashlightApplication.getAppContext().getString(R.string.billing_unable_to_connect_google_play),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPurchaseSuccess() {

            }

            @Override
            public void onPurchaseCanceled() {

            }

            @Override
            public void onPurchaseFailed() {

            }
        });
    }

    public void loadPrice() {
        j_2 productDetails = BillingManager.getInstance().getProductDetails();
        // This value is kept when getProductDetails() returns null or reading the price throws, so
        // showPrice always receives a value.
        String price = "$9.99"; // default

        if (productDetails != null) {
            try {
                price = productDetails.a().a();
            } catch (Exception ex) {
                ErrorReporter.reportError(ex);
            }
        }

        view.showPrice(price);
    }

    public void onBillingRefreshFinished() {
        Log.i("myc", "ProPresenter, onBillingRefreshFinishEvent, PremiumManager.isPremiumUser() : " + PremiumManager.isPremiumUser());

        // A premium user has nothing to buy here.
        if (PremiumManager.isPremiumUser()) {
            view.finish();
        }
    }

    public void onClick(int viewId) {
        // Any other id is ignored.
        if (viewId == R.id.close_view) {
            closeView();
        } else if (viewId == R.id.continue_layout) {
            startPurchase();
        }
    }
}
