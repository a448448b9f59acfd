package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_other_app as ActivityOtherAppBindingInflater builds it: the install
 * links of the companion player, media player and diary apps, app bar and banner containers.
 */
public final class ActivityOtherAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdLayoutBinding adLayout;
    public final IncludeAppBarBinding appBar;
    public final View personalDiaryButton, ndPlayerButton, devPlayerButton;

    public ActivityOtherAppBinding(ConstraintLayout rootView, IncludeAdLayoutBinding adLayout, IncludeAppBarBinding appBar,
                                   TextView tvInstallDiary, TextView tvInstallMediaPlayer, TextView tvInstallPlayer) {
        this.rootView = rootView;
        this.adLayout = AdLayoutBinding.bind(adLayout.getRoot());
        this.appBar = appBar;
        this.personalDiaryButton = tvInstallDiary;
        this.ndPlayerButton = tvInstallMediaPlayer;
        this.devPlayerButton = tvInstallPlayer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
