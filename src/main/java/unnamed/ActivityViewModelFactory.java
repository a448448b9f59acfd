/*
 * Supplies a ViewModel factory on demand: each invoke returns the activity's default
 * ViewModelProvider factory, read at call time rather than when the lambda is built.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public final AddedExternalPlayerActivity activity;

    public ActivityViewModelFactory(AddedExternalPlayerActivity addedExternalPlayerActivity) {
        super(0);
        this.activity = addedExternalPlayerActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
