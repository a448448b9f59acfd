package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.media3.exoplayer.upstream.Loader;

/** Access to the device's biometric support. */
public final class BiometricHelper {
    /** Loader error answers (the merged media3 Loader constants). */
    public static final Loader.LoadErrorAction RETRY = Loader.RETRY;
    public static final Loader.LoadErrorAction DONT_RETRY = Loader.DONT_RETRY;

    private BiometricHelper() {
    }

    public static BiometricManager from(Context context) {
        return BiometricManager.from(context);
    }

    public static BiometricManager getInstance(Context context) {
        return BiometricManager.from(context);
    }
}
