/* Stand-in for the UMP consent SDK interface of the same name: user-messaging-platform is not served here.
   The stand-in has no form to show (consent is never required), so only the dismissed callback exists. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
