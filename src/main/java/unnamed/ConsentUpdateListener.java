package unnamed;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import java.util.Arrays;

/**
 * Called when consent information has been refreshed; it logs any form error, then starts mobile
 * ads if ads may now be requested.
 */
public final class ConsentUpdateListener implements ConsentCallback {
    public final zzj consentInformation;
    public final NewDashboardActivity activity;

    public ConsentUpdateListener(zzj consentInformation, NewDashboardActivity activity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated(yG formError) {
        // With no error both parts of the message are null, so the log line reads "null: null".
        Object errorCode;
        Object[] args = new Object[2];
        if (formError != null) {
            errorCode = Integer.valueOf(formError.a);
        } else {
            errorCode = null;
        }
        args[0] = errorCode;
        args[1] = formError != null ? formError.b : null;
        String format = String.format("%s: %s", Arrays.copyOf(args, 2));
        Log.w("GDRP", format);
        if (this.consentInformation.canRequestAds()) {
            // Mobile ads are initialized only once per process
            if (!AdsInitializer.initialized.getAndSet(true)) {
                MobileAds.initialize(this.activity);
            }
        }
    }
}
