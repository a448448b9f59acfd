package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base of the plain binding fragments (AddUserFragment, StreamListFragment): inflates the binding
 * from the given factory (inflater, container, attach=false); once the view exists it runs the
 * subclass hooks in order: setupViews, setupFocusHandling, observeViewModel, then initViews,
 * initObservers, loadData. Every hook is optional. The binding is dropped with the view.
 */
public abstract class BaseFragment extends BindingFragment<ViewBinding> {
    public final Function3 bindingFactory;

    public BaseFragment(Function3 bindingFactory) {
        this.bindingFactory = bindingFactory;
    }

    public void setupViews() {
    }

    public void setupFocusHandling() {
    }

    public void observeViewModel() {
    }

    public void initViews() {
    }

    public void initObservers() {
    }

    public void loadData() {
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return (ViewBinding) this.bindingFactory.invoke(inflater, container, Boolean.FALSE);
    }

    @Override
    protected final void runViewHooks() {
        setupViews();
        setupFocusHandling();
        observeViewModel();
        initViews();
        initObservers();
        loadData();
    }
}
