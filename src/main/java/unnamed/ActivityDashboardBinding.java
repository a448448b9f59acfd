/*
 * Holds the dashboard's views as typed fields, grouped as parallel live, movie and series sets of
 * card, update text, progress view and refresh icon so code can treat the three content types
 * alike. It has neither inflate nor bind, so whoever constructs it must look up every view and
 * pass them in the constructor's order; the class is not final, leaving room for a subclass to
 * supply that.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_new_dashboard as the dashboard screen reads it: the side menu, the
 * live/movie/series cards with their update text, spinner and refresh icon, the four shortcut
 * tiles and the banner container.
 */
public class ActivityDashboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IncludeMenuBinding includeMenu;
    public final ConstraintLayout liveCard, movieCard, seriesCard;
    public final TextView liveUpdateText, movieUpdateText, seriesUpdateText;
    /**
     * Progress and refresh views are typed as plain View, so only visibility and click handling
     * are available without a cast.
     */
    public final View liveProgress, movieProgress, seriesProgress;
    public final View liveRefreshIcon, movieRefreshIcon, seriesRefreshIcon;
    public final LinearLayout menuButton, favoriteCard, upgradeCard, restoreCard;
    public final RelativeLayout adContainer;

    /**
     * Many parameters share a type, so swapping two of the same type, such as movieCard and
     * seriesCard, compiles but wires the wrong card.
     */
    public ActivityDashboardBinding(ConstraintLayout rootView, IncludeMenuBinding includeMenu, ConstraintLayout liveCard,
                                    ConstraintLayout movieCard, ConstraintLayout seriesCard, TextView liveUpdateText,
                                    TextView movieUpdateText, TextView seriesUpdateText, View liveProgress, View movieProgress,
                                    View seriesProgress, View liveRefreshIcon, View movieRefreshIcon, View seriesRefreshIcon,
                                    LinearLayout menuButton, LinearLayout favoriteCard, LinearLayout upgradeCard, LinearLayout restoreCard,
                                    RelativeLayout adContainer) {
        this.rootView = rootView;
        this.includeMenu = includeMenu;
        this.liveCard = liveCard;
        this.movieCard = movieCard;
        this.seriesCard = seriesCard;
        this.liveUpdateText = liveUpdateText;
        this.movieUpdateText = movieUpdateText;
        this.seriesUpdateText = seriesUpdateText;
        this.liveProgress = liveProgress;
        this.movieProgress = movieProgress;
        this.seriesProgress = seriesProgress;
        this.liveRefreshIcon = liveRefreshIcon;
        this.movieRefreshIcon = movieRefreshIcon;
        this.seriesRefreshIcon = seriesRefreshIcon;
        this.menuButton = menuButton;
        this.favoriteCard = favoriteCard;
        this.upgradeCard = upgradeCard;
        this.restoreCard = restoreCard;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
