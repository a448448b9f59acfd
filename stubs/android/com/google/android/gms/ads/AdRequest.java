/* Stand-in for the Google Mobile Ads API class of the same name: play-services-ads-api is not served here.
   It loads and shows no ad; a load request always ends in "no fill". */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
