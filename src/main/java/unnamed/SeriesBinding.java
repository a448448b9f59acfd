/*
 * Holds typed references to the views of the series episode layout. inflate inflates the layout
 * with no parent and passes the root to bind. bind looks up each include by id through
 * RequiredViews.get and wraps it in that include's own binding. The root view is kept as a
 * LinearLayout, and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_series_episode: search bar, season header, loading, no-data and empty-state
 * includes, the episode list and the banner include.
 */
public final class SeriesBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final SearchBinding searchBar;
    public final HeaderBinding header;
    public final IncludeProgressBinding progress;
    public final NoDataFoundViewBinding noData;
    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final IncludeAdLayoutBinding adBanner;

    public SeriesBinding(LinearLayout rootView, SearchBinding searchBar, HeaderBinding header,
                         IncludeProgressBinding progress, NoDataFoundViewBinding noData, EmptyStateBinding emptyState,
                         RecyclerView recyclerView, IncludeAdLayoutBinding adBanner) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.header = header;
        this.progress = progress;
        this.noData = noData;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.adBanner = adBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SeriesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its
        // layout_ attributes get no parent params; the caller must attach it itself.
        return bind(inflater.inflate(R.layout.activity_series_episode, null, false));
    }

    public static SeriesBinding bind(View v) {
        // The season header goes through HeaderBinding.bindSeason, unlike the other includes,
        // which use their plain bind. The cast of v to LinearLayout throws ClassCastException if
        // the root is any other view type.
        return new SeriesBinding((LinearLayout) v,
                SearchBinding.bind(RequiredViews.get(v, R.id.includeSearchBar)),
                HeaderBinding.bindSeason(RequiredViews.get(v, R.id.includeSeasonHeader)),
                IncludeProgressBinding.bind(RequiredViews.get(v, R.id.includeProgressBar)),
                NoDataFoundViewBinding.bind(RequiredViews.get(v, R.id.includeNoDataFoundView)),
                EmptyStateBinding.bind(RequiredViews.get(v, R.id.includeNoDataLayout)),
                RequiredViews.get(v, R.id.recyclerView),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
    }
}
