/* Stand-in for the Google Mobile Ads API class of the same name: play-services-ads-api is not served here.
   It loads and shows no ad; a load request always ends in "no fill". */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
