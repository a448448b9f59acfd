package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The recordings screen binding as ActivityRecordingBindingInflater builds it; the app bar and the
 * no-data include are re-read as the bindings the screen uses.
 */
public final class ActivityBinding extends ActivityRecordingBinding {
    public ActivityBinding(ConstraintLayout rootView, AdLayoutBinding adLayout, AppBarBinding appBar, NoDataFoundViewBinding noData,
                           ProgressBarBinding progressBar, RecyclerView recyclerView) {
        super(rootView, adLayout, RecordingLayoutBinding.bind(appBar.getRoot()), EmptyStateBinding.bind(noData.getRoot()), progressBar,
                recyclerView);
    }
}
