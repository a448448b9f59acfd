package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Content screen base: the same steps as BaseScreenActivity (setupView, bindViews and
 * observeViewModel after the BaseBindingActivity hooks).
 */
public abstract class BaseContentActivity extends BaseScreenActivity {

    public BaseContentActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }
}
