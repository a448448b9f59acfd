/*
 * Each time it is invoked, returns the default ViewModel provider factory of the activity given at
 * construction, as a no-argument Kotlin function object.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity playerActivity;

    public ViewModelFactoryProvider(ComponentActivity playerActivity) {
        super(0);
        this.playerActivity = playerActivity;
    }

    @Override
    public final Object invoke() {
        return this.playerActivity.getDefaultViewModelProviderFactory();
    }
}
