/*
 * Checks the paywall screen against the test BillingClient. With no store connection the screen
 * shows a fixed price and a limited-offer line. Continue shows a cannot-connect toast and keeps
 * the screen open, while close finishes it. A billing refresh closes the screen only once a
 * purchase of the product is recorded.
 */
package com.welteno.torchlight.flashlight.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.welteno.flashlight.R;

import app.billing.BillingManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testing.AppState;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        shadowOf(Looper.getMainLooper()).idle();   // the start-up billing refresh
    }

    @Test
    public void priceFallsBackAndContinueCannotConnectAndCloseFinishes() {
        // The expected price "$9.99" and an offer line containing "50% off" appear while there is
        // no store connection.
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        assertEquals("$9.99", ((TextView) pro.findViewById(R.id.price_view)).getText().toString());
        assertTrue(((TextView) pro.findViewById(R.id.limited_offer_view)).getText().toString().contains("50% off"));

        pro.findViewById(R.id.continue_layout).performClick();
        assertEquals(pro.getString(R.string.billing_unable_to_connect_google_play), ShadowToast.getTextOfLatestToast());
        // A failed connection must leave the user on the screen.
        assertFalse(pro.isFinishing());

        pro.findViewById(R.id.close_view).performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void aRefreshThatShowsPremiumClosesTheScreen() {
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        // Refreshing with no purchase recorded is the control case: the screen stays open.
        BillingManager.getInstance().refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pro.isFinishing());

        // The purchase goes into the client's static list, which AppState.reset empties before
        // each test so it does not leak into later ones.
        BillingClient.recordPurchase(BillingManager.PRODUCT_ID);
        BillingManager.getInstance().refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pro.isFinishing());
    }
}
