/*
 * Builds the category screen's binding from a view tree. inflate() inflates fragment_cat detached
 * and adds it to parent only on request, then bind() resolves each required child through
 * RequiredViews and wraps the includes in their own bindings before the main constructor stores
 * them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of fragment_cat: the category list with its search bar, ad include, empty state
 * and loading include. The search field and the cancel icon are exposed under every name their
 * callers use. The search bar and the divider (absent in some variants) are looked up, not kept.
 */
public final class FragmentCatBinding implements BaseViewBinding {
    public final LinearLayout rootView;
    public final AppCompatEditText searchInput, etSearch;
    public final IncludeAdLayoutBinding adLayout;
    public final EmptyStateBinding emptyState;
    public final IncludeProgressBinding loadingGroup;
    /**
     * This is the root view of the loading include, taken from loadingGroup, so changing its
     * visibility shows or hides the whole include.
     */
    public final View loadingView;
    public final ImageView searchButton, clearButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /** Form used by FragmentCatInflater, which binds the ad include as a ButtonsBinding. */
    public FragmentCatBinding(LinearLayout rootView, AppCompatEditText etSearchText, ButtonsBinding includeAdLayout,
                              EmptyStateBinding emptyState, IncludeProgressBinding progress, ImageView ivCancelSearch,
                              RecyclerView recyclerView, ConstraintLayout searchAppbar, SwipeRefreshLayout swipeRefresh, View divider) {
        // Rebinds the ad include from the ButtonsBinding's root view, so the stored adLayout is an
        // IncludeAdLayoutBinding whichever binding the caller passed.
        this(rootView, etSearchText, IncludeAdLayoutBinding.bind(includeAdLayout.getRoot()), emptyState, progress, ivCancelSearch,
                recyclerView, searchAppbar, swipeRefresh, divider);
    }

    public FragmentCatBinding(LinearLayout rootView, AppCompatEditText etSearchText, IncludeAdLayoutBinding adLayout,
                              EmptyStateBinding emptyState, IncludeProgressBinding progress, ImageView ivCancelSearch,
                              RecyclerView recyclerView, ConstraintLayout searchAppbar, SwipeRefreshLayout swipeRefresh, View divider) {
        this.rootView = rootView;
        this.searchInput = etSearch = etSearchText;
        this.adLayout = adLayout;
        this.emptyState = emptyState;
        this.loadingGroup = progress;
        // progress must be non-null, since its root is read here to fill loadingView.
        this.loadingView = progress.getRoot();
        // The cancel icon is stored as both searchButton and clearButton, so both fields hold the
        // same view.
        this.searchButton = clearButton = ivCancelSearch;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is always inflated with attachToRoot false and added by hand, so bind() receives
     * the inflated root and not the parent. parent must be non-null when attachToParent is true.
     */
    public static FragmentCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_cat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException. The divider alone
     * uses findViewById, so it may be null in a layout variant without it.
     */
    public static FragmentCatBinding bind(View v) {
        return new FragmentCatBinding((LinearLayout) v, RequiredViews.get(v, R.id.etSearchText),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)),
                EmptyStateBinding.bind(RequiredViews.get(v, R.id.includeNoDataLayout)),
                IncludeProgressBinding.bind(RequiredViews.get(v, R.id.includeProgressBar)), RequiredViews.get(v, R.id.ivCancelSearch),
                RequiredViews.get(v, R.id.recyclerView), RequiredViews.get(v, R.id.searchAppbar),
                RequiredViews.get(v, R.id.swipeRefreshLayout), v.findViewById(R.id.view));
    }
}
