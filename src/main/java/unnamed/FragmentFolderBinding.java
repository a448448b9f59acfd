/*
 * Turns a fragment_folder view into typed references. inflate() inflates it detached and adds it
 * to parent only on request, then bind() resolves the list, the refresh layout and both includes
 * by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldator.ultraxcplayer.R;

/** View binding of fragment_folder: a pull-to-refresh folder list with empty-state and no-data includes. */
public final class FragmentFolderBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recycler;
    public final EmptyStateBinding emptyState;
    /**
     * Binding of the includeNoDataFoundView include, kept apart from emptyState, which binds
     * includeNoDataLayout.
     */
    public final NoDataFoundViewBinding footer;

    public FragmentFolderBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, RecyclerView recycler,
                                 EmptyStateBinding emptyState, NoDataFoundViewBinding footer) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.emptyState = emptyState;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is touched only to add the view, so it may be null when attachToParent is false.
     */
    public static FragmentFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_folder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast to LinearLayout. Each child comes from RequiredViews, and the two includes
     * are bound from their own root views.
     */
    public static FragmentFolderBinding bind(View v) {
        return new FragmentFolderBinding((LinearLayout) v, RequiredViews.get(v, R.id.swipeRefreshLayout),
                RequiredViews.get(v, R.id.recyclerView), EmptyStateBinding.bind(RequiredViews.get(v, R.id.includeNoDataLayout)),
                NoDataFoundViewBinding.bind(RequiredViews.get(v, R.id.includeNoDataFoundView)));
    }
}
