package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the app's full-screen dialogs: inflates the dialog's binding as its view, then lets the dialog set up its
 * views, its click listeners and its view-model observers, in that order. As the generated Hilt parent would, it
 * injects the dialog once attached to a Hilt activity (HiltFragment's injector lookup) and gives it Hilt's
 * view-model factory.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /** The dialog's view binding, set in onCreateView and cleared with the view. */
    public Object binding;
    private FragmentComponentManager componentManager;
    private boolean injected;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected && getActivity() instanceof GeneratedComponentManager) {
            injected = true;
            HiltFragment.injectInto(generatedComponent(), this, BaseDialogFragment.class);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public abstract void setupViews();

    public abstract void setClickListeners();

    public abstract void observeViewModel();

    /** The binding of the dialog's layout; the stream-select dialog (live categories and streams) by default. */
    public Object createBinding(LayoutInflater inflater, ViewGroup container) {
        return LiveDialogBinding.inflate(inflater, container, false);
    }

    /** The root view of a binding. */
    public View rootOf(Object binding) {
        return ((LiveDialogBinding) binding).getRoot();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return rootOf(binding);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setClickListeners();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
