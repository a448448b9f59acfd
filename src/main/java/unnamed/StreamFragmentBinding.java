/*
 * Holds the views of the stream screen layout in one object. inflate builds the layout and, when
 * asked, attaches it to the parent; bind then looks up each child by id and wraps each included
 * layout in its own binding, so callers reach every view through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of fragment_stream: the search bar include, the category panel and stream list,
 * the banner include, the no-data and loading includes and an overlay that closes the category
 * panel. etSearch is the search bar's text field.
 */
public final class StreamFragmentBinding implements BaseViewBinding {
    public final LinearLayout rootView;
    public final SearchBinding searchBar;
    public final EditText etSearch;
    public final IncludeAdLayoutBinding focusLayout;
    public final LinearLayout cvCategoryList;
    public final RecyclerView rvCategories, rvStreams;
    public final NoDataFoundViewBinding emptyState;
    public final IncludeProgressBinding loadingState;
    public final View overlay;

    public StreamFragmentBinding(LinearLayout rootView, SearchBinding searchBar, IncludeAdLayoutBinding focusLayout,
                                 LinearLayout cvCategoryList, RecyclerView rvCategories, RecyclerView rvStreams,
                                 NoDataFoundViewBinding emptyState, IncludeProgressBinding loadingState, View overlay) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        // etSearch is read from the search bar binding instead of looked up by id, so both fields
        // name the same EditText; searchBar must already be bound when this runs.
        this.etSearch = searchBar.etSearchText;
        this.focusLayout = focusLayout;
        this.cvCategoryList = cvCategoryList;
        this.rvCategories = rvCategories;
        this.rvStreams = rvStreams;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.overlay = overlay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StreamFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent serves only for layout parameters; when
        // attachToParent is true it is added by hand before binding, and parent must then be
        // non-null.
        View view = inflater.inflate(R.layout.fragment_stream, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StreamFragmentBinding bind(View v) {
        // The root view is cast to LinearLayout, so the layout's top element must be one; the
        // arguments follow the constructor's order, and each include gets its own binding's bind.
        return new StreamFragmentBinding((LinearLayout) v, SearchBinding.bind(RequiredViews.get(v, R.id.includeSearchBar)),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)), RequiredViews.get(v, R.id.cvCategoryList),
                RequiredViews.get(v, R.id.rvCategories), RequiredViews.get(v, R.id.rvStreams),
                NoDataFoundViewBinding.bind(RequiredViews.get(v, R.id.includeNoDataFoundView)),
                IncludeProgressBinding.bind(RequiredViews.get(v, R.id.includeProgressBar)), RequiredViews.get(v, R.id.overlay));
    }
}
