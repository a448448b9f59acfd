package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;

/** Access to the device's biometric support. */
public final class BiometricHelper {
    private BiometricHelper() {
    }

    public static BiometricManager from(Context context) {
        return BiometricManager.from(context);
    }

    public static BiometricManager getInstance(Context context) {
        return BiometricManager.from(context);
    }
}
