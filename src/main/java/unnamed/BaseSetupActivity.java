package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

/**
 * Screen base with a typed binding (the player selection screen): inflates the binding from the
 * given factory; the screen fills the BaseBindingActivity hooks itself.
 */
public abstract class BaseSetupActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {

    public BaseSetupActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }
}
