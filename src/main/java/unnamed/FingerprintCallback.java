package unnamed;

import androidx.biometric.BiometricPrompt;

import com.aldator.ultraxcplayer.activities.ParentalControlActivity;

/**
 * Answer of the fingerprint prompt; kind 0 is the parental control screen: a recognised finger
 * counts as the right PIN (the screen reports itself unlocked, the PIN dialog closes and the tabs
 * open). A failed or cancelled prompt leaves the PIN dialog.
 */
public final class FingerprintCallback extends BiometricPrompt.AuthenticationCallback {

    public final Object target;

    public final int kind;

    public FingerprintCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        if (this.kind == 0) {
            ParentalControlActivity activity = (ParentalControlActivity) this.target;
            StreamListFragment.loaded = true;
            if (activity.passwordDialog != null) {
                activity.passwordDialog.dismiss();
            }
            activity.setupTabs();
        }
    }
}
