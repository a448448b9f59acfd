/* Stand-in for the Google Mobile Ads API class of the same name: play-services-ads-api is not served here.
   It loads and shows no ad; a load request always ends in "no fill". */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
