/*
 * Holds typed references to every view of the customisation settings layout, so the screen reads
 * and sets its switches and radio choices without doing its own lookups. inflate builds the view
 * tree without a parent and hands the root to bind, which casts it and calls the constructor. The
 * constructor resolves each view once through BindingLookup.req, and the final fields never change
 * afterwards. The two included layouts are wrapped by their own binding classes, so their inner
 * views are reached through includeToolbar and includeAds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_customization_setting: for live, series and movies, the type, auto-play
 * and hide switches and the three-way list view choice; app bar and banner containers.
 */
public final class CustomizationSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout, which getRoot returns for the screen to display.
     */
    public final LinearLayout rootView;
    /**
     * Found under the include's id and wrapped by IncludeAppBarBinding.bind, which looks up the
     * app bar's own views.
     */
    public final IncludeAppBarBinding includeToolbar;
    /**
     * Banner container, found under includeAdLayout and wrapped by its own binding.
     */
    public final AdLayoutBinding includeAds;
    /**
     * The live row has one more switch than the series and movie rows (switchLiveFlag), so the
     * three sections are not field-for-field parallel.
     */
    public final SwitchCompat switchLiveType, switchAutoPlayLive, switchLiveFlag, switchHideAllLiveCat, switchHideUnCategoryLive,
            switchHideRecentLive, switchHideFavLive, switchHideLiveName;
    public final SwitchCompat switchSeriesType, switchAutoPlaySeries, switchHideAllSeriesCat, switchHideUnCategorySeries,
            switchHideRecentSeries, switchHideFavSeries, switchHideSeriesName;
    public final SwitchCompat switchMovieType, switchAutoPlayMovie, switchHideAllMovieCat, switchHideUnCategoryMovie,
            switchHideRecentMovie, switchHideFavMovie, switchHideMovieName;
    /**
     * One view-mode group per section, each holding the three buttons below.
     */
    public final RadioGroup rgLiveView, rgSeriesView, rgMovieView;
    /**
     * The digit suffix gives the button's place in its group, not its id. Only the first button of
     * each group has a matching rb…View1 id; the second and third are bound from the
     * radio…Vertically and radio…OnlyCat ids.
     */
    public final RadioButton rbLiveView1, rbLiveView2, rbLiveView3, rbSeriesView1, rbSeriesView2, rbSeriesView3,
            rbMovieView1, rbMovieView2, rbMovieView3;

    /** Binds every view under the root; all are required. */
    public CustomizationSettingBinding(LinearLayout v) {
        rootView = v;
        // Each included layout is found by its include id, and that root is handed to the child
        // binding's bind.
        includeToolbar = IncludeAppBarBinding.bind(BindingLookup.req(v, R.id.includeAppBar));
        includeAds = AdLayoutBinding.bind(BindingLookup.req(v, R.id.includeAdLayout));
        switchLiveType = BindingLookup.req(v, R.id.switchLiveType);
        switchAutoPlayLive = BindingLookup.req(v, R.id.switchAutoPlayLive);
        switchLiveFlag = BindingLookup.req(v, R.id.switchLiveFlag);
        switchHideAllLiveCat = BindingLookup.req(v, R.id.switchHideAllLiveCat);
        switchHideUnCategoryLive = BindingLookup.req(v, R.id.switchHideUnCategoryLive);
        switchHideRecentLive = BindingLookup.req(v, R.id.switchHideRecentLive);
        switchHideFavLive = BindingLookup.req(v, R.id.switchHideFavLive);
        switchHideLiveName = BindingLookup.req(v, R.id.switchHideLiveName);
        switchSeriesType = BindingLookup.req(v, R.id.switchSeriesType);
        switchAutoPlaySeries = BindingLookup.req(v, R.id.switchAutoPlaySeries);
        switchHideAllSeriesCat = BindingLookup.req(v, R.id.switchHideAllSeriesCat);
        switchHideUnCategorySeries = BindingLookup.req(v, R.id.switchHideUnCategorySeries);
        switchHideRecentSeries = BindingLookup.req(v, R.id.switchHideRecentSeries);
        switchHideFavSeries = BindingLookup.req(v, R.id.switchHideFavSeries);
        switchHideSeriesName = BindingLookup.req(v, R.id.switchHideSeriesName);
        switchMovieType = BindingLookup.req(v, R.id.switchMovieType);
        switchAutoPlayMovie = BindingLookup.req(v, R.id.switchAutoPlayMovie);
        switchHideAllMovieCat = BindingLookup.req(v, R.id.switchHideAllMovieCat);
        switchHideUnCategoryMovie = BindingLookup.req(v, R.id.switchHideUnCategoryMovie);
        switchHideRecentMovie = BindingLookup.req(v, R.id.switchHideRecentMovie);
        switchHideFavMovie = BindingLookup.req(v, R.id.switchHideFavMovie);
        switchHideMovieName = BindingLookup.req(v, R.id.switchHideMovieName);
        rgLiveView = BindingLookup.req(v, R.id.rgLiveView);
        rbLiveView1 = BindingLookup.req(v, R.id.rbLiveView1);
        // From here on, the second and third button of each group use ids named after their view
        // mode rather than after the field.
        rbLiveView2 = BindingLookup.req(v, R.id.radioLiveVertically);
        rbLiveView3 = BindingLookup.req(v, R.id.radioLiveOnlyCat);
        rgSeriesView = BindingLookup.req(v, R.id.rgSeriesView);
        rbSeriesView1 = BindingLookup.req(v, R.id.rbSeriesView1);
        rbSeriesView2 = BindingLookup.req(v, R.id.radioSeriesVertically);
        rbSeriesView3 = BindingLookup.req(v, R.id.radioSeriesOnlyCat);
        rgMovieView = BindingLookup.req(v, R.id.rgMovieView);
        rbMovieView1 = BindingLookup.req(v, R.id.rbMovieView1);
        rbMovieView2 = BindingLookup.req(v, R.id.radioMovieVertically);
        rbMovieView3 = BindingLookup.req(v, R.id.radioMovieOnlyCat);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the root comes back unattached and
     * without parent-derived layout params; the caller attaches it.
     */
    public static CustomizationSettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_customization_setting, null, false));
    }

    /**
     * The cast means a root of any other type fails here with ClassCastException before any lookup
     * is made.
     */
    public static CustomizationSettingBinding bind(View view) {
        return new CustomizationSettingBinding((LinearLayout) view);
    }
}
