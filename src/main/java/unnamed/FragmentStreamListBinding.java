package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of fragment_stream_list: a list with its empty-state and loading includes. The same
 * screen as fragment_category_list, so it is also that list binding (header = progress, recycler = list).
 */
public final class FragmentStreamListBinding extends FragmentListBinding {
    public final RecyclerView list;
    public final IncludeProgressBinding progress;

    public FragmentStreamListBinding(LinearLayout rootView, EmptyStateBinding emptyState, RecyclerView list, IncludeProgressBinding progress) {
        super(rootView, progress, emptyState, list);
        this.list = list;
        this.progress = progress;
    }

    public static FragmentStreamListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_stream_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentStreamListBinding bind(View v) {
        return new FragmentStreamListBinding((LinearLayout) v, EmptyStateBinding.bind(RequiredViews.get(v, R.id.includeNoDataLayout)),
                RequiredViews.get(v, R.id.recyclerView), IncludeProgressBinding.bind(RequiredViews.get(v, R.id.includeProgressBar)));
    }
}
