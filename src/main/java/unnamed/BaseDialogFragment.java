package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's full-screen dialogs: inflates the dialog's binding as its view, then lets the dialog set up its
 * views, its click listeners and its view-model observers, in that order.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /** The dialog's view binding, set in onCreateView and cleared with the view. */
    public Object binding;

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
