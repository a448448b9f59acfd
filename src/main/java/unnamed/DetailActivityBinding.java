/*
 * Extends DetailBinding with the folder screen's other views. The bind factory looks each one up
 * by id and wraps the included layouts in their own bindings. It passes the list and the empty
 * state to the parent constructor, so code that holds only a DetailBinding reaches them too.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_detail as the video folder screen reads it: the title/search bar
 * (content), the list container, the empty state, the spinner and the banner container.
 */
public final class DetailActivityBinding extends DetailBinding {
    public final RecordingLayoutBinding content;
    /**
     * Content frame found under flContent, kept as a plain View.
     */
    public final View contentView;
    public final IncludeProgressBinding loadingState;
    public final RelativeLayout adContainer;

    public DetailActivityBinding(ConstraintLayout rootView, RecordingLayoutBinding content, View contentView, RecyclerView recyclerView,
                                 EmptyStateBinding emptyState, IncludeProgressBinding loadingState, RelativeLayout adContainer) {
        super(rootView, recyclerView, emptyState);
        this.content = content;
        this.contentView = contentView;
        this.loadingState = loadingState;
        this.adContainer = adContainer;
    }

    public static DetailActivityBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached; the caller attaches the returned root.
        return bind(inflater.inflate(R.layout.activity_detail, null, false));
    }

    public static DetailActivityBinding bind(View v) {
        // The root must be a ConstraintLayout, or the cast fails. The app bar include is read
        // through RecordingLayoutBinding.
        return new DetailActivityBinding((ConstraintLayout) v, RecordingLayoutBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                BindingLookup.req(v, R.id.flContent), BindingLookup.req(v, R.id.recyclerView),
                EmptyStateBinding.bind(BindingLookup.req(v, R.id.includeNoDataLayout)),
                IncludeProgressBinding.bind(BindingLookup.req(v, R.id.includeProgressBar)), BindingLookup.req(v, R.id.rlAds));
    }
}
