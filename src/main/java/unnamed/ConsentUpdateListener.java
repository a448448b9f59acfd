/*
 * Runs when the consent form closes. It logs any form error at warning level, then, if consent now
 * allows ads, starts the Mobile Ads SDK once per process using the dashboard activity as context.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import java.util.Arrays;

public final class ConsentUpdateListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final NewDashboardActivity activity;

    public ConsentUpdateListener(ConsentInformation consentInformation, NewDashboardActivity activity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Object errorCode;
        Object[] args = new Object[2];
        if (formError != null) {
            errorCode = Integer.valueOf(formError.getErrorCode());
        } else {
            errorCode = null;
        }
        args[0] = errorCode;
        args[1] = formError != null ? formError.getMessage() : null;
        // With no error both slots are null, so the logged text is "null: null". An error with
        // code 2 and message "x" logs "2: x".
        String format = String.format("%s: %s", Arrays.copyOf(args, 2));
        Log.w("GDRP", format);
        // Ads start even after a form error, as long as canRequestAds returns true.
        if (this.consentInformation.canRequestAds()) {
            // Mobile ads are initialized only once per process
            if (!AdSdkState.initialized.getAndSet(true)) {
                MobileAds.initialize(this.activity);
            }
        }
    }
}
