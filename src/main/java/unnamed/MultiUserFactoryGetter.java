/*
 * Zero-argument function that returns the activity's default ViewModel provider factory, read from
 * the activity each time it is invoked rather than at construction.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MultiUserFactoryGetter extends Lambda implements Function0 {
    public final MultiUserActivity activity;

    public MultiUserFactoryGetter(MultiUserActivity multiUserActivity) {
        super(0);
        this.activity = multiUserActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
