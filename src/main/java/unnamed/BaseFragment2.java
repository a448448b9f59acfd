package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the parental PIN tab (ParentalLockFragment, Hilt's UpdateParentalPasswordFragment): the
 * subclass inflates its BaseBinding; once the view exists setupViews, initObservers and loadData
 * run in that order. The binding is dropped with the view.
 */
public abstract class BaseFragment2 extends HiltFragment {
    public BaseBinding binding;

    public BaseFragment2() {
        super();
    }

    /** The fragment's binding, not attached to the container. */
    public abstract BaseBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews();

    public abstract void initObservers();

    public abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = inflateBinding(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        initObservers();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
