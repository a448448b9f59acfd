/* Stand-in for the Google Mobile Ads API class of the same name: play-services-ads-api is not served here.
   It loads and shows no ad; a load request always ends in "no fill". */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
