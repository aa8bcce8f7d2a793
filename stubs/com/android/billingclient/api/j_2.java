// Stand-in for the Play billing library (a billing service, not rebuilt): a product's details.
package com.android.billingclient.api;

public class j_2 {
    private final a_2 offer;

    public j_2(String formattedPrice) {
        offer = new a_2(formattedPrice);
    }

    /** The one-time purchase offer. */
    public a_2 a() {
        return offer;
    }

    public static class a_2 {
        private final String formattedPrice;

        a_2(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        /** The formatted price. */
        public String a() {
            return formattedPrice;
        }
    }
}
