package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;


/**
 * Screen base: inflates the binding from the given factory, then runs setupViews, initObservers and configAllItems after the BaseBindingActivity hooks.
 */
public abstract class BaseActivity extends BaseBindingActivity<ViewBinding> {

    public BaseActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }

    public void setupViews() {
    }

    public void initObservers() {
    }

    public void configAllItems() {
    }


    @Override
    public void initViews() {
    }

    @Override
    public void setupAdapters() {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        initObservers();
        configAllItems();
    }
}
