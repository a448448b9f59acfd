package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base of the plain binding fragments (AddUserFragment, StreamListFragment): inflates the binding
 * from the given factory (inflater, container, attach=false); once the view exists it runs the
 * subclass hooks in order: setupViews, setupFocusHandling, observeViewModel, then initViews,
 * initObservers, loadData. Every hook is optional. The binding is dropped with the view.
 */
public abstract class BaseFragment extends HiltFragment {
    public final Function3 bindingFactory;
    public ViewBinding binding;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = (ViewBinding) this.bindingFactory.invoke(inflater, container, Boolean.FALSE);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupFocusHandling();
        observeViewModel();
        initViews();
        initObservers();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
