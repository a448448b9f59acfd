package unnamed;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

/**
 * Success side of the dashboard's consent info update: shows the consent form when one is due;
 * once it is dismissed, ConsentUpdateListener starts Mobile Ads if ads may be requested.
 */
public final class ConsentUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final NewDashboardActivity activity;
    public final ConsentInformation consentInformation;

    public ConsentUpdateCallback(int kind, NewDashboardActivity activity, ConsentInformation consentInformation) {
        this.kind = kind;
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity,
                new ConsentUpdateListener(this.consentInformation, this.activity));
    }
}
