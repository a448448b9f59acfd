/*
 * Zero-argument Kotlin function that asks the captured ClearActivity for its default ViewModel
 * provider factory on every call, caching nothing.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.ClearActivity;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public final ClearActivity activity;

    public DefaultFactoryProvider(ClearActivity clearActivity) {
        super(0);
        this.activity = clearActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
