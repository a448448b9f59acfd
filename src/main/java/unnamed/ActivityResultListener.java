package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** An activity-result callback whose handler is named onResult; the launcher's call is passed on to it. */
public interface ActivityResultListener extends ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
