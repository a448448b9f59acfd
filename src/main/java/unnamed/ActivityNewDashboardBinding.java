package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldator.ultraxcplayer.R;

/**
 * The dashboard binding as DashboardBindingInflater builds it from the layout's ids. The side
 * menu (includeMenu) is bound from the root. Tiles: llSetting (menu button) shows or hides the side
 * menu's labels, llRadio the radio list, catchUpView catch-up and accountView the account info.
 */
public final class ActivityNewDashboardBinding extends ActivityDashboardBinding {
    public ActivityNewDashboardBinding(ConstraintLayout rootView, TextView accountText, LinearLayout accountView, TextView catchUpText,
                                       LinearLayout catchUpView, AppBarBinding includeAppBar, ImageView ivAccountIcon, ImageView ivCatchUpIcon,
                                       ImageView ivLiveIcon, ImageView ivMovieIcon, ImageView ivRadioIcon, ImageView ivSeriesIcon,
                                       ImageView ivSettingIcon, ProgressBar liveProgressBar, TextView liveUpdateTime, ConstraintLayout liveView,
                                       LinearLayout llRadio, LinearLayout llSetting, ProgressBar movieProgressBar, TextView movieUpdateTime,
                                       ConstraintLayout movieView, TextView radioText, RelativeLayout rlAds, ProgressBar seriesProgressBar,
                                       TextView seriesUpdateTime, ConstraintLayout seriesView, TextView settingText) {
        super(rootView, IncludeMenuBinding.bind(BindingLookup.req(rootView, R.id.includeMenu)), liveView, movieView, seriesView,
                liveUpdateTime, movieUpdateTime, seriesUpdateTime, liveProgressBar, movieProgressBar, seriesProgressBar,
                ivLiveIcon, ivMovieIcon, ivSeriesIcon, llSetting, llRadio, catchUpView, accountView, rlAds);
    }
}
