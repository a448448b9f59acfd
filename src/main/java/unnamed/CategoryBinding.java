package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_category: the search app bar over the fragment container. The category
 * count callback reads the count text through itemBinding, which is this binding; the count text
 * is absent from this layout.
 */
public final class CategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SearchBinding searchBar;
    public final TextView countText;
    public final CategoryBinding itemBinding = this;

    public CategoryBinding(LinearLayout rootView, SearchBinding searchBar, TextView countText) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.countText = countText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_category, null, false));
    }

    public static CategoryBinding bind(View v) {
        return new CategoryBinding((LinearLayout) v, SearchBinding.bind(BindingLookup.req(v, R.id.includeSearchBar)), v.findViewById(R.id.tv_count));
    }
}
