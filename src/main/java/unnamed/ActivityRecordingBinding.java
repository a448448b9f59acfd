package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_recording as the recordings screen reads it: the title/search bar
 * (content), the banner containers, the empty state, the loading spinner and the list.
 */
public class ActivityRecordingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdLayoutBinding adBanner;
    public final RecordingLayoutBinding content;
    public final EmptyStateBinding emptyState;
    public final ProgressBarBinding loading;
    public final RecyclerView recyclerView;

    public ActivityRecordingBinding(ConstraintLayout rootView, AdLayoutBinding adBanner, RecordingLayoutBinding content,
                                    EmptyStateBinding emptyState, ProgressBarBinding loading, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.content = content;
        this.emptyState = emptyState;
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
