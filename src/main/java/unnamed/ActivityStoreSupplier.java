/*
 * A zero-argument function bound to one AddedExternalPlayerActivity; when invoked it returns
 * either that activity's view model store or its default creation extras, chosen by the kind value
 * fixed at construction, so each instance answers only one of the two queries.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    // 0 supplies the view model store, any other value the default creation extras
    public final int kind;
    public final AddedExternalPlayerActivity activity;

    public ActivityStoreSupplier(AddedExternalPlayerActivity addedExternalPlayerActivity, int i) {
        // The arity passed to Lambda is 0, matching the no-argument invoke of Function0.
        super(0);
        this.kind = i;
        this.activity = addedExternalPlayerActivity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
