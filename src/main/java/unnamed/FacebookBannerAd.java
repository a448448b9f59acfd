/*
 * Bridges Audience Network banner events to a Google Mobile Ads mediation banner. When the ad
 * loads, onSuccess on the load callback returns the banner callback, and later click and
 * impression events go to it. Until then those events are dropped. A load error is converted with
 * FacebookMediationAdapter.getAdError, logged, and reported as a failure to the load callback.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class FacebookBannerAd implements MediationBannerAd, AdListener {
    public final  MediationAdLoadCallback loadCallback;
    public MediationBannerAdCallback callback;
    public AdView adView;
    public FrameLayout container;

    public FacebookBannerAd( MediationBannerAdConfiguration configuration,  MediationAdLoadCallback callback,
                            TaskScope scope) {
        loadCallback = callback;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (callback != null) {
            // A single click is reported to the callback three times, in this order: as a click,
            // then as the ad opening, then as leaving the application.
            callback.reportAdClicked();
            callback.onAdOpened();
            callback.onAdLeftApplication();
        }
    }

    @Override
    public void onAdLoaded( Ad ad) {
        // Storing the returned callback is what turns on click and impression forwarding.
        callback = (MediationBannerAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public void onError(
            Ad ad,  AdError adError) {
         com.google.android.gms.ads.AdError error = FacebookMediationAdapter.getAdError(adError);
        Log.w(FacebookMediationAdapter.TAG, error.getMessage());
        loadCallback.onFailure(error);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (callback != null) {
            callback.reportAdImpression();
        }
    }
}
