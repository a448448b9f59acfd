/*
 * Maps the series_info layout to typed view fields. bind resolves every view by id through
 * RequiredViews.get, except the info button, which comes from findViewById and is therefore null
 * when the layout lacks it. The constructor stores each view. The plot layout and plot text are
 * each stored in two fields that point at the same view, so callers using either name work on one
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of series_info: the series facts (director, duration, genre, cast, release date,
 * rating, plot), the favourite icon and the info loading state. The plot views are exposed under
 * both names their callers use; the info button may be absent.
 */
public final class SeriesInfoBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout infoContent;
    public final ProgressBar infoLoading;
    public final TextView directorText, durationText, genreText, castText, releaseDateText;
    public final LinearLayout durationLayout;
    public final RatingBar ratingBar;
    public final LinearLayout descriptionLayout, plotContainer;
    public final TextView descriptionText, plotText;
    public final ImageView favouriteIcon;
    /**
     * Null when the inflated layout has no ivInfo view, so callers must check it before use.
     */
    public final View infoButton;

    public SeriesInfoBinding(LinearLayout rootView, LinearLayout infoContent, ProgressBar infoLoading, TextView directorText,
                             LinearLayout durationLayout, TextView durationText, TextView genreText, TextView castText,
                             TextView releaseDateText, RatingBar ratingBar, LinearLayout descriptionLayout, TextView descriptionText,
                             ImageView favouriteIcon, View infoButton) {
        this.rootView = rootView;
        this.infoContent = infoContent;
        this.infoLoading = infoLoading;
        this.directorText = directorText;
        this.durationLayout = durationLayout;
        this.durationText = durationText;
        this.genreText = genreText;
        this.castText = castText;
        this.releaseDateText = releaseDateText;
        this.ratingBar = ratingBar;
        // The chained assignment stores the same LinearLayout in both descriptionLayout and
        // plotContainer, so a visibility change made through one name shows through the other.
        this.descriptionLayout = plotContainer = descriptionLayout;
        // Likewise, descriptionText and plotText reference one TextView, so text set through
        // either name lands in the same view.
        this.descriptionText = plotText = descriptionText;
        this.favouriteIcon = favouriteIcon;
        this.infoButton = infoButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SeriesInfoBinding bind(View v) {
        // The arguments follow the constructor's order, where durationLayout comes before
        // durationText, unlike the field declarations; the info button is the only lookup allowed
        // to return null.
        return new SeriesInfoBinding((LinearLayout) v, RequiredViews.get(v, R.id.llInfoContent), RequiredViews.get(v, R.id.pbInfoLoading),
                RequiredViews.get(v, R.id.tvDirector), RequiredViews.get(v, R.id.llDuration), RequiredViews.get(v, R.id.tvDuration),
                RequiredViews.get(v, R.id.tvGenre), RequiredViews.get(v, R.id.tvCast), RequiredViews.get(v, R.id.tvReleaseDate),
                RequiredViews.get(v, R.id.ratingBar), RequiredViews.get(v, R.id.llDescription), RequiredViews.get(v, R.id.tvDescription),
                RequiredViews.get(v, R.id.ivFavourite), v.findViewById(R.id.ivInfo));
    }
}
