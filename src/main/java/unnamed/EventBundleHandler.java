package unnamed;

import android.os.Bundle;

/**
 * Receives analytics events as bundles.
 */
public interface EventBundleHandler {
    void onEvent(Bundle params);
}
