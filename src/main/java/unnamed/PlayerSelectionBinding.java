/*
 * Holds the views of the player choice screen. bind looks up each required child by id and wraps
 * the two included layouts with their own bindings. inflate builds the layout and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_player_selection: toolbar, the player choice per content type and the banner include.
 */
public final class PlayerSelectionBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarBinding;
    public final TextView playerHeader;
    public final Spinner liveSpinner;
    public final Spinner movieSpinner;
    public final Spinner seriesSpinner;
    public final Spinner catchupSpinner;
    public final IncludeAdLayoutBinding adsBinding;

    public PlayerSelectionBinding(LinearLayout rootView, ToolbarBinding toolbarBinding, TextView playerHeader,
                                  Spinner liveSpinner, Spinner movieSpinner, Spinner seriesSpinner, Spinner catchupSpinner,
                                  IncludeAdLayoutBinding adsBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.playerHeader = playerHeader;
        this.liveSpinner = liveSpinner;
        this.movieSpinner = movieSpinner;
        this.seriesSpinner = seriesSpinner;
        this.catchupSpinner = catchupSpinner;
        this.adsBinding = adsBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must still set the
     * root as its content view.
     */
    public static PlayerSelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_player_selection, null, false));
    }

    public static PlayerSelectionBinding bind(View v) {
        // The root is cast to LinearLayout, so the layout's top element must be one. The arguments
        // follow the constructor's order: toolbar, header, then the live, movie, series and
        // catch-up spinners, then the banner.
        return new PlayerSelectionBinding((LinearLayout) v,
                ToolbarBinding.bind(RequiredViews.get(v, R.id.includeAppBar)),
                RequiredViews.get(v, R.id.tvPlayerHeader),
                RequiredViews.get(v, R.id.spinnerLive),
                RequiredViews.get(v, R.id.spinnerMovie),
                RequiredViews.get(v, R.id.spinnerSeries),
                RequiredViews.get(v, R.id.spinnerCatchup),
                IncludeAdLayoutBinding.bind(RequiredViews.get(v, R.id.includeAdLayout)));
    }
}
