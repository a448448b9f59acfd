package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the binding fragments (BaseBindingFragment, BaseFragment, BaseFragment2): inflates the
 * binding (not attached to the container), runs the subclass's view hooks once the view exists, and
 * drops the binding with the view.
 */
public abstract class BindingFragment<B extends ViewBinding> extends HiltFragment {
    public B binding;

    /** The fragment's binding, not attached to the container. */
    public abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);

    /** The subclass's hooks, in its order, once the view exists. */
    protected abstract void runViewHooks();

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
        runViewHooks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
