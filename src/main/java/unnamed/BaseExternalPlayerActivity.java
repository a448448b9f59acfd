package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Screen base of the installed-apps list of the external players: the same steps as
 * BaseMediaActivity (bindClickListeners, observeViewModel after the BaseBindingActivity hooks).
 */
public abstract class BaseExternalPlayerActivity extends BaseMediaActivity {

    public BaseExternalPlayerActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }
}
