package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of series_detail: loading view, series info include, rating, play controls, season
 * and episode areas, the no-episode text and the cast list.
 */
public final class SeriesDetailBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar loadingView;
    public final SeriesInfoBinding seriesInfo;
    public final RatingBar ratingBar;
    public final LinearLayout controlsLayout;
    public final Button playButton;
    public final LinearLayout seasonLayout;
    public final LinearLayout episodesContainer;
    public final TextView emptyState;
    public final TextView castTitle;
    public final RecyclerView castRecycler;

    public SeriesDetailBinding(LinearLayout rootView, ProgressBar loadingView, SeriesInfoBinding seriesInfo,
                               RatingBar ratingBar, LinearLayout controlsLayout, Button playButton,
                               LinearLayout seasonLayout, LinearLayout episodesContainer, TextView emptyState,
                               TextView castTitle, RecyclerView castRecycler) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.seriesInfo = seriesInfo;
        this.ratingBar = ratingBar;
        this.controlsLayout = controlsLayout;
        this.playButton = playButton;
        this.seasonLayout = seasonLayout;
        this.episodesContainer = episodesContainer;
        this.emptyState = emptyState;
        this.castTitle = castTitle;
        this.castRecycler = castRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SeriesDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.series_detail, null, false));
    }

    public static SeriesDetailBinding bind(View v) {
        return new SeriesDetailBinding((LinearLayout) v,
                RequiredViews.get(v, R.id.pbLoading),
                SeriesInfoBinding.bind(RequiredViews.get(v, R.id.includeSeriesInfo)),
                RequiredViews.get(v, R.id.rbSeries),
                RequiredViews.get(v, R.id.llControls),
                RequiredViews.get(v, R.id.buttonPlay),
                RequiredViews.get(v, R.id.llSeason),
                RequiredViews.get(v, R.id.llEpisodes),
                RequiredViews.get(v, R.id.tvNoEpisodes),
                RequiredViews.get(v, R.id.tvCastTitle),
                RequiredViews.get(v, R.id.rvCast));
    }
}
