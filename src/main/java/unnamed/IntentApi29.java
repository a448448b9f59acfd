package unnamed;

import android.content.Intent;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/** Intent settings that need API 29: the restore file picker opens in the Downloads collection. */
public final class IntentApi29 {
    private IntentApi29() {
    }

    public static void configure(Intent intent) {
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Downloads.EXTERNAL_CONTENT_URI);
    }
}
