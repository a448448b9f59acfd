/*
 * Holds the views of the recordings title and search bars. Several views sit under two field names
 * pointing to the same view, so callers like RecordingClickListener can use either. bind fetches
 * each child by id through RequiredViews, and the constructor copies each one into its field and
 * alias.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of recording_layout: the title bar of the recordings and video lists (back, title,
 * option icons) and the search bar that replaces it. Views are exposed under every name their
 * callers use.
 */
public final class RecordingLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout titleLayout;
    /**
     * Both name the rlSearchBar view; RecordingClickListener treats it being visible as an open
     * search.
     */
    public final RelativeLayout searchLayout, categoriesLayout;
    public final LinearLayout optionsLayout, searchBar;
    public final ImageView ivBack, backButton;
    public final TextView tvTitle, titleText;
    /**
     * filterButton is ivSearch, gridViewButton is ivGridView and listViewButton is ivListView,
     * while sortButton holds the search cancel icon, not ivSort.
     */
    public final ImageView ivSearch, filterButton, ivSort, sortButton, ivGridView, gridViewButton, ivListView, listViewButton;
    public final ImageView menuButton, refreshButton, ivSearchCancel;
    public final EditText etSearch, searchInput;

    /**
     * Parameter order must match the lookups in bind, since views of the same type are told apart
     * only by position.
     */
    public RecordingLayoutBinding(LinearLayout rootView, RelativeLayout titleLayout, ImageView back, TextView title, LinearLayout options,
                                  ImageView search, ImageView sort, ImageView grid, ImageView list, ImageView menu, ImageView refresh,
                                  RelativeLayout searchLayout, EditText searchText, ImageView searchCancel) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.ivBack = backButton = back;
        this.tvTitle = titleText = title;
        // optionsLayout and searchBar both name the llOption layout.
        this.optionsLayout = searchBar = options;
        this.ivSearch = filterButton = search;
        this.ivSort = sort;
        this.ivGridView = gridViewButton = grid;
        this.ivListView = listViewButton = list;
        this.menuButton = menu;
        this.refreshButton = refresh;
        this.searchLayout = categoriesLayout = searchLayout;
        this.etSearch = searchInput = searchText;
        this.ivSearchCancel = sortButton = searchCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecordingLayoutBinding bind(View v) {
        // The root cast requires recording_layout to have a LinearLayout root; otherwise a
        // ClassCastException is thrown.
        return new RecordingLayoutBinding((LinearLayout) v, RequiredViews.get(v, R.id.rlTitle), RequiredViews.get(v, R.id.ivBack),
                RequiredViews.get(v, R.id.tvTitle), RequiredViews.get(v, R.id.llOption), RequiredViews.get(v, R.id.ivSearch),
                RequiredViews.get(v, R.id.ivSort), RequiredViews.get(v, R.id.ivGridView), RequiredViews.get(v, R.id.ivListView),
                RequiredViews.get(v, R.id.ivMenu), RequiredViews.get(v, R.id.ivRefresh), RequiredViews.get(v, R.id.rlSearchBar),
                RequiredViews.get(v, R.id.etSearch), RequiredViews.get(v, R.id.ivSearchCancel));
    }
}
