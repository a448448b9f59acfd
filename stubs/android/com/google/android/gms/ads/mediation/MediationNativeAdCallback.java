/* Stand-in for the Google Mobile Ads API interface of the same name: play-services-ads-api is not served here.
   Only the member the app calls; no ad network stands behind it. */
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
