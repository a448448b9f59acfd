/* Stand-in for the UMP consent SDK entry class of the same name: user-messaging-platform is not served here.
   One ConsentInformation per process. An info update succeeds at once with NOT_REQUIRED (nothing to ask),
   so loadAndShowConsentFormIfRequired shows nothing and reports a dismissal with no error. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static StandInConsentInformation instance;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (instance == null) {
            instance = new StandInConsentInformation();
        }
        return instance;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // A form is only due while consent is REQUIRED; the stand-in never reaches that state, so
        // nothing is shown and the dismissal carries no error.
        listener.onConsentFormDismissed(null);
    }

    static final class StandInConsentInformation implements ConsentInformation {
        private volatile int status = UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            status = NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() {
            return status == NOT_REQUIRED || status == OBTAINED;
        }

        @Override
        public int getConsentStatus() {
            return status;
        }
    }
}
