/*
 * Builds the view binding for the detail layout shared by the movie and series screens. inflate
 * inflates the layout with no parent and passes its root to bind. bind looks up each child by id
 * through BindingLookup.req, wraps the three included layouts in their own bindings and passes
 * everything to the constructor. The constructor stores the views, exposes some of them under a
 * second name, and looks up three more views from the root itself. The root must be a
 * NestedScrollView, because bind casts it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of activity_show_movie_detail, the detail layout the movie and series screens
 * share: toolbar, backdrop and poster, the action buttons, the info block, the season/episode
 * section (hidden on the movie screen), the related list and the side banner containers.
 */
public final class ActivityDetailBinding implements ViewBinding {
    /**
     * getRoot returns this view; bind gets it by casting the inflated root, so a different root
     * type in the layout fails there with a ClassCastException.
     */
    public final NestedScrollView rootView;
    public final ToolbarBinding toolbar;
    public final SeriesInfoBinding infoLayout;
    public final ButtonsBinding buttons;
    public final ImageView backdropImage, posterImage, viewTypeIcon;
    public final TextView nameText, playButton, seasonButton, seasonText, episodesHeader;
    public final RatingBar ratingBar;
    public final View trailerButton, favoriteButton, secondaryButton, seriesOptions, noSeasonsText, loadingView;
    public final View episodesContainer, viewTypeLayout, episodesLoading;
    public final RecyclerView episodesRecycler, relatedRecycler;
    /** The names the series screen's callbacks use: the info block, the play row, the season row, the episodes area, the TMDB cast. */
    public final SeriesInfoBinding seriesInfo;
    /**
     * seasonLayout and emptyState are second names for seriesOptions and episodesContainer;
     * controlsLayout is looked up by the constructor rather than passed in.
     */
    public final View controlsLayout, seasonLayout, emptyState;
    public final TextView castTitle;
    public final RecyclerView castRecycler;

    public ActivityDetailBinding(NestedScrollView rootView, ToolbarBinding toolbar, SeriesInfoBinding infoLayout, ButtonsBinding buttons,
                                 ImageView backdropImage, ImageView posterImage, TextView nameText, RatingBar ratingBar, TextView playButton,
                                 View trailerButton, View favoriteButton, View secondaryButton, View seriesOptions, TextView seasonButton,
                                 TextView seasonText, View noSeasonsText, View loadingView, View episodesContainer, TextView episodesHeader,
                                 View viewTypeLayout, ImageView viewTypeIcon, View episodesLoading, RecyclerView episodesRecycler,
                                 RecyclerView relatedRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.infoLayout = infoLayout;
        this.buttons = buttons;
        this.backdropImage = backdropImage;
        this.posterImage = posterImage;
        this.nameText = nameText;
        this.ratingBar = ratingBar;
        this.playButton = playButton;
        this.trailerButton = trailerButton;
        this.favoriteButton = favoriteButton;
        this.secondaryButton = secondaryButton;
        this.seriesOptions = seriesOptions;
        this.seasonButton = seasonButton;
        this.seasonText = seasonText;
        this.noSeasonsText = noSeasonsText;
        this.loadingView = loadingView;
        this.episodesContainer = episodesContainer;
        this.episodesHeader = episodesHeader;
        this.viewTypeLayout = viewTypeLayout;
        this.viewTypeIcon = viewTypeIcon;
        this.episodesLoading = episodesLoading;
        this.episodesRecycler = episodesRecycler;
        this.relatedRecycler = relatedRecycler;
        // Each alias holds the same object as its source field, so showing or hiding a view
        // through one name also changes it under the other.
        this.seriesInfo = infoLayout;
        this.seasonLayout = seriesOptions;
        this.emptyState = episodesContainer;
        View root = rootView;
        // These three views come from the rootView the constructor is given, not from its
        // arguments, so anyone who calls the constructor directly gets them from that root.
        this.controlsLayout = BindingLookup.req(root, R.id.llControls);
        this.castTitle = BindingLookup.req(root, R.id.tvCastTitle);
        this.castRecycler = BindingLookup.req(root, R.id.rvCast);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller has to place
        // getRoot() itself, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_show_movie_detail, null, false));
    }

    public static ActivityDetailBinding bind(View v) {
        // The arguments are positional and must follow the constructor's parameter order: tvMore
        // becomes secondaryButton, llSeriesOptions becomes seriesOptions (and so seasonLayout),
        // and llEpisodes becomes episodesContainer (and so emptyState).
        return new ActivityDetailBinding((NestedScrollView) v, ToolbarBinding.bind(BindingLookup.req(v, R.id.includeAppBar)),
                SeriesInfoBinding.bind(BindingLookup.req(v, R.id.includeInfo)), ButtonsBinding.bind(BindingLookup.req(v, R.id.includeAdLayout)),
                BindingLookup.req(v, R.id.ivBackdrop), BindingLookup.req(v, R.id.ivPoster), BindingLookup.req(v, R.id.tvName),
                BindingLookup.req(v, R.id.rbRating), BindingLookup.req(v, R.id.tvPlay), BindingLookup.req(v, R.id.tvTrailer),
                BindingLookup.req(v, R.id.tvFavourite), BindingLookup.req(v, R.id.tvMore), BindingLookup.req(v, R.id.llSeriesOptions),
                BindingLookup.req(v, R.id.tvSeasonButton), BindingLookup.req(v, R.id.tvSeason), BindingLookup.req(v, R.id.tvNoSeasons),
                BindingLookup.req(v, R.id.pbLoading), BindingLookup.req(v, R.id.llEpisodes), BindingLookup.req(v, R.id.tvEpisodes),
                BindingLookup.req(v, R.id.llViewType), BindingLookup.req(v, R.id.ivViewType), BindingLookup.req(v, R.id.pbEpisodes),
                BindingLookup.req(v, R.id.rvEpisodes), BindingLookup.req(v, R.id.rvRelated));
    }
}
