package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_show_external_player as ExternalPlayerCompanion builds it: the player
 * list with its empty state and spinner, the app bar (read as an IncludeAppBarBinding) and the
 * banner containers.
 */
public class ExternalPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdLayoutBinding adBanner;
    public final IncludeAppBarBinding toolbar;
    public final EmptyStateBinding emptyState;
    public final IncludeProgressBinding loading;
    public final RecyclerView recyclerView;

    public ExternalPlayerBinding(ConstraintLayout rootView, ButtonsBinding adLayout, ToolbarBinding appBar, EmptyStateBinding emptyState,
                                 IncludeProgressBinding loading, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adBanner = new AdLayoutBinding(adLayout.getRoot(), adLayout.leftView, adLayout.rightView);
        this.toolbar = IncludeAppBarBinding.bind(appBar.getRoot());
        this.emptyState = emptyState;
        this.loading = loading;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
