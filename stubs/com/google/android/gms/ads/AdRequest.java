// Stand-in for the mobile ads service (not rebuilt): an ad request.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /** The request as the loaders take it. */
    public AdRequest toLoadRequest() {
        return this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
