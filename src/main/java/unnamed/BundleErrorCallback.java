/*
 * Completes a task from a result Bundle: an error.code of 0 sets a null result, and any other
 * value fails the task with an ErrorException carrying that code.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BundleErrorCallback extends BaseCallback {

    public BundleErrorCallback(CallbackOwner callbackOwner, CallbackRequest server, TaskCompletionSource taskCompletionSource) {
        super(callbackOwner, server, taskCompletionSource);
    }

    @Override
    public final void onResult(Bundle bundle) {
        super.onResult(bundle);
        // A missing key reads as -2, so an absent code counts as failure.
        int errorCode = bundle.getInt("error.code", -2);
        if (errorCode != 0) {
            this.completionSource.trySetException(new ErrorException(bundle.getInt("error.code", -2)));
        } else {
            this.completionSource.trySetResult(null);
        }
    }
}
