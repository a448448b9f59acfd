/*
 * Builds the catch-up screen's view binding. inflate creates activity_catch_up without a parent,
 * and bind wraps each include in its own binding. The root view is cast to LinearLayout, so
 * binding a layout with any other root type throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/** View binding of activity_catch_up: search app bar, channel list, spinner, empty state, banners. */
public final class CatchUpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SearchBinding searchBar;
    public final RecyclerView recyclerView;
    public final IncludeProgressBinding loadingView;
    public final EmptyStateBinding emptyView;
    public final AdLayoutBinding adLayout;

    public CatchUpBinding(LinearLayout rootView, SearchBinding searchBar, RecyclerView recyclerView, IncludeProgressBinding loadingView,
                          EmptyStateBinding emptyView, AdLayoutBinding adLayout) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.adLayout = adLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CatchUpBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root is not attached and its XML layout params are not
        // applied here; the container it is later added to supplies them.
        return bind(inflater.inflate(R.layout.activity_catch_up, null, false));
    }

    public static CatchUpBinding bind(View v) {
        // Each id is looked up through BindingLookup.req, and every found include is passed to its
        // own binding's bind. The nested bindings are therefore built in the same pass as this
        // one.
        return new CatchUpBinding((LinearLayout) v, SearchBinding.bind(BindingLookup.req(v, R.id.includeSearchBar)),
                BindingLookup.req(v, R.id.recyclerView), IncludeProgressBinding.bind(BindingLookup.req(v, R.id.includeProgressBar)),
                EmptyStateBinding.bind(BindingLookup.req(v, R.id.includeNoDataLayout)),
                AdLayoutBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)));
    }
}
