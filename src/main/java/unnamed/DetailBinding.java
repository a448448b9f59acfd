package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_detail (the video folder screen) as its list callback reads it: the
 * list and the empty state. Inflating gives a DetailActivityBinding, which the screen reads.
 */
public class DetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final EmptyStateBinding emptyState;

    public DetailBinding(ConstraintLayout rootView, RecyclerView recyclerView, EmptyStateBinding emptyState) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        return DetailActivityBinding.inflate(inflater);
    }

    public static DetailBinding bind(View view) {
        return DetailActivityBinding.bind(view);
    }
}
