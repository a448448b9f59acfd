package unnamed;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

/** Failure side of a consent info update: logs the error code and message; ads stay as they are. */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Object[] args = {formError != null ? Integer.valueOf(formError.getErrorCode()) : null,
                formError != null ? formError.getMessage() : null};
        Log.w("GDRP", String.format("%s: %s", Arrays.copyOf(args, 2)));
    }
}
