/*
 * Wraps an import activity as a Kotlin no-argument function; each invocation returns that
 * activity's default ViewModel factory, fetched at call time.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.ImportM3uActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityFactoryProvider extends UQ implements Function0 {
    public final ImportM3uActivity activity;

    public ActivityFactoryProvider(ImportM3uActivity importM3uActivity) {
        super(0);
        this.activity = importM3uActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
