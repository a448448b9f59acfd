package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;


/**
 * Screen base: inflates the binding from the given factory, then runs setupView, bindViews and observeViewModel after the BaseBindingActivity hooks.
 */
public abstract class BaseContentActivity extends BaseBindingActivity<ViewBinding> {

    public BaseContentActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }

    public void setupView() {
    }

    public void bindViews() {
    }

    public void observeViewModel() {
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
        setupView();
        bindViews();
        observeViewModel();
    }
}
