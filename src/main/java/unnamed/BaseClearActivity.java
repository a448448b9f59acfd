package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

/**
 * Screen base of the clear-data screen: inflates the binding from the given factory; the screen
 * fills the BaseBindingActivity hooks itself.
 */
public abstract class BaseClearActivity extends BaseBindingActivity<ViewBinding> {

    public BaseClearActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }
}
