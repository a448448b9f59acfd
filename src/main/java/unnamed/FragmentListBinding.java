/*
 * Maps the fragment_category_list view tree to fields. inflate() inflates it detached and adds it
 * to parent only on request, and bind() fetches the progress include, the empty-state include and
 * the list by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/** View binding of fragment_category_list: a category list with its loading and empty-state includes. */
public class FragmentListBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    /**
     * header holds the binding of the includeProgressBar include.
     */
    public final IncludeProgressBinding header;
    public final EmptyStateBinding emptyState;
    public final RecyclerView recycler;

    /**
     * The stream list binding extends this class and passes its own progress include and list
     * through this constructor.
     */
    public FragmentListBinding(LinearLayout rootView, IncludeProgressBinding header, EmptyStateBinding emptyState, RecyclerView recycler) {
        this.rootView = rootView;
        this.header = header;
        this.emptyState = emptyState;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_category_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a LinearLayout. Both includes are bound from the views that RequiredViews
     * returns.
     */
    public static FragmentListBinding bind(View v) {
        return new FragmentListBinding((LinearLayout) v, IncludeProgressBinding.bind(RequiredViews.get(v, R.id.includeProgressBar)),
                EmptyStateBinding.bind(RequiredViews.get(v, R.id.includeNoDataLayout)), RequiredViews.get(v, R.id.recyclerView));
    }
}
