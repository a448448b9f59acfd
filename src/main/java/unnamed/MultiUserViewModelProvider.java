package unnamed;

import com.aldator.ultraxcplayer.activities.MultiUserActivity;

import kotlin.jvm.functions.Function0;

/** The profile screen's view-model lazy: kind 0 gives its ViewModelStore, kind 1 its default creation extras. */
public final class MultiUserViewModelProvider implements Function0 {
    public final MultiUserActivity activity;
    public final int kind;

    public MultiUserViewModelProvider(MultiUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
