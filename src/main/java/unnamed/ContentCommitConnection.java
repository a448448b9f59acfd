/*
 * Wraps an InputConnection so that committed content reaches the listener first; the commit is
 * passed on to the wrapped connection only when the listener returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitListener listener;

    public ContentCommitConnection(InputConnection inputConnection, ContentCommitListener listener) {
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // The info is wrapped only when it is non-null and the device runs API 25 or later;
        // otherwise the listener receives null.
        TypedHolder contentInfo = inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new TypedHolder(new InputContentInfoWrapper(inputContentInfo), 7) : null;
        return this.listener.onCommitContent(contentInfo, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
