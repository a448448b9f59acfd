/*
 * Relays authentication callbacks into a view model that is held only through a weak reference, so
 * the adapter does not keep it alive. Errors are passed on only while the model is awaiting a
 * result and is not confirming a device credential. Successes are passed on while a result is
 * awaited, after any unknown result type is remapped. They are then published through a live-data
 * holder that is created on first use.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

public final class AuthCallbackAdapter extends AuthListener {
    public final WeakReference owner;

    public AuthCallbackAdapter(AuthViewModel viewModel) {
        this.owner = new WeakReference(viewModel);
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        if (this.owner.get() == null || ((AuthViewModel) this.owner.get()).confirmingDeviceCredential || !((AuthViewModel) this.owner.get()).awaitingResult) {
            return;
        }
        ((AuthViewModel) this.owner.get()).setAuthenticationError(new AuthError(i, charSequence));
    }

    @Override
    public final void onAuthenticationSucceeded(AuthResult result) {
        if (this.owner.get() == null || !((AuthViewModel) this.owner.get()).awaitingResult) {
            return;
        }
        // An unknown result type becomes 2 when only biometric authenticators are allowed.
        if (result.resultType == -1) {
            int authenticators = ((AuthViewModel) this.owner.get()).getAllowedAuthenticators();
            boolean biometricOnly = true;
            // biometricOnly is cleared when no bit in the low 15 bits is set or when device
            // credential is allowed; with authenticators 0, for example, the type stays -1.
            if ((authenticators & 0x7fff) == 0 || LiveCache.isDeviceCredentialAllowed(authenticators)) {
                biometricOnly = false;
            }
            result = new AuthResult(result.cryptoObject, biometricOnly ? 2 : -1);
        }
        AuthViewModel viewModel = (AuthViewModel) this.owner.get();
        // The holder is created here if nothing has created it yet, so updateValue never receives
        // a null holder.
        if (viewModel.authenticationResult == null) {
            viewModel.authenticationResult = new MutableLiveData();
        }
        AuthViewModel.updateValue(viewModel.authenticationResult, result);
    }
}
