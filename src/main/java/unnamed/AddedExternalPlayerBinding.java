package unnamed;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_select_external_player, built inline by AddedExternalPlayerActivity:
 * the installed-player list (shared with the external player list, which has no empty state
 * here), the add-player row, the toolbar, the spinner and the banner containers.
 */
public final class AddedExternalPlayerBinding extends ExternalPlayerBinding {
    public final ButtonsBinding adLayout;
    public final ToolbarBinding appBar;
    public final IncludeProgressBinding progressBar;
    public final LinearLayout addPlayerLayout;

    public AddedExternalPlayerBinding(ConstraintLayout rootView, ButtonsBinding adLayout, ToolbarBinding appBar,
                                      IncludeProgressBinding progressBar, LinearLayout addPlayerLayout, RecyclerView recyclerView) {
        super(rootView, adLayout, appBar, null, progressBar, recyclerView);
        this.adLayout = adLayout;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.addPlayerLayout = addPlayerLayout;
    }
}
