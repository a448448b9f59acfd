/*
 * Fragment that lists categories for one content type, taken from the "type" argument in onCreate.
 * It reaches a CategoryListViewModel through a lazily created view model, observes that model's
 * categories with the view's lifecycle, and on loadData switches the screen to its progress state
 * and starts LoadCategoriesTask in the view model's scope. The results reach the screen only
 * through that observer, and the two static flags are shared by every instance.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

@AndroidEntryPoint
public final class StreamListFragment extends BaseFragment implements StreamListContract {
    public static boolean loaded;
    /** Set when a category lock was toggled here, so lists elsewhere reload. */
    public static boolean lockStateChanged;
    public final ViewModelLazy viewModel;
    /**
     * Stays empty when there is no arguments bundle or the bundle has no "type" string, and that
     * empty value is then passed on to the load.
     */
    public String type = "";
    public ArrayList items;

    public StreamListFragment() {
        super(StreamListBindingInflater.INSTANCE);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoryListViewModel.class);
        ProviderFactory provider = new ProviderFactory(this, 17);
        LazyValue lazy = LazyFactory.create(LazyMode.NONE, new ProviderFactory(provider, 18));
        // Nothing is created here; the view model is built on the first getValue call, with the
        // store, the factory and the creation extras all taken from the same lazily resolved
        // owner.
        this.viewModel = new ViewModelLazy(viewModelClass, new ViewModelStoreProvider5(lazy, 6), new ViewModelFactoryFallback(this, lazy), new CreationExtrasProvider(lazy));
    }

    @Override // unnamed.BaseFragment
    public final void initViews() {
    }

    /**
     * The observer is tied to the view lifecycle owner, so updates stop when the fragment's view
     * is destroyed, even if the fragment itself lives on.
     */
    @Override // unnamed.BaseFragment
    public final void initObservers() {
        ((CategoryListViewModel) this.viewModel.getValue()).categories.observe(getViewLifecycleOwner(), new FunctionObserver(new DispatchFunction(this, 9), 5));
    }

    @Override // unnamed.BaseFragment
    public final void loadData() {
        // The empty state and the list are hidden and the progress container is shown before the
        // load starts, so stale content is not visible while it runs; the observer is what changes
        // the screen afterwards.
        FragmentStreamListBinding viewBinding = (FragmentStreamListBinding) this.binding;
        EmptyStateBinding emptyState = viewBinding.emptyState;
        ((LinearLayout) emptyState.layout).setVisibility(View.GONE);
        viewBinding.list.setVisibility(View.GONE);
        ((RelativeLayout) viewBinding.progress.container).setVisibility(View.VISIBLE);
        CategoryListViewModel categoryListViewModel = (CategoryListViewModel) this.viewModel.getValue();
        String str = this.type;
        categoryListViewModel.getClass();
        Intrinsics.checkParameterNotNull(str, "type");
        // Launching in the view model's scope means the task is cancelled when the view model is
        // cleared, not when this fragment's view goes away.
        Intrinsics.launch(ViewModelKt.getViewModelScope(categoryListViewModel), null, null, new LoadCategoriesTask(categoryListViewModel, str, str, null), 3);
    }

    @Override // unnamed.BaseFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        Bundle arguments;
        super.onCreate(bundle);
        // A null bundle skips the assignment and leaves the field's empty default.
        if ((arguments = getArguments()) != null) {
            String string = arguments.getString("type");
            if (string == null) {
                string = "";
            }
            this.type = string;
        }
    }
}
