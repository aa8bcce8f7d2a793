package premium;

import app.util.AppPreferences;

public class PremiumManager {

    /**
     * Premium is the in-app purchase flag, which only BillingManager sets.
     */
    public static boolean isPremiumUser() {
        return AppPreferences.getInstance().isInapp();
    }
}
