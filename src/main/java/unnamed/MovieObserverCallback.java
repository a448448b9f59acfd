/*
 * Turns the LiveData values of the movie detail screen into view updates, with one branch for each
 * kind given at construction. Kind 1 stores the panel's StreamDataModel on the activity and fills
 * the info block, both rating bars, the trailer button and the backdrop list. Kind 0 then copies
 * TMDB details into that same model and its views, but only where the panel's fields are empty.
 * Kinds 0 and 1 share activity.streamDataModel and activity.imageUrls, so TMDB data that arrives
 * before the panel info is dropped. Kind 2 hands the related titles to the activity, and any other
 * kind toggles the favourite icon.
 */
package unnamed;

import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.tmdb.models.GenreModel;
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the movie detail screen, selected by kind: 0 the TMDB details (they only fill what the panel left
 * empty), 1 the panel's info of the movie, 2 the related titles, 3 whether the movie is a favourite.
 */
public final class MovieObserverCallback implements Function1<Object, Unit> {
    /**
     * Prefixes joined with TMDB's relative image paths in fillFromTmdb before the result goes
     * through TmdbServer.image.
     */
    public static final String TMDB_BACKDROP_BASE = "https://image.tmdb.org/t/p/w500/";
    public static final String TMDB_POSTER_BASE = "https://image.tmdb.org/t/p/w200/";

    public final ShowMovieDetailActivity activity;
    /**
     * Picks the branch in invoke; 0, 1 and 2 have their own cases and every other value falls to
     * the favourite case.
     */
    public final int kind;

    public MovieObserverCallback(ShowMovieDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Read on every call, so each branch writes into the activity's current binding.
        ActivityDetailBinding binding = (ActivityDetailBinding) activity.getBinding();
        switch (kind) {
            case 0:
                if (value != null) {
                    fillFromTmdb(binding, (TMDBInfoModel) value);
                }
                break;
            case 1:
                // The spinner is hidden before the null check, so a null info still ends the
                // loading state.
                ViewUtils.setGone(binding.loadingView, true);
                if (value != null) {
                    showInfo(binding, (StreamDataModel) value);
                }
                break;
            case 2:
                // The value goes through an unchecked cast, and null reaches showRelatedItems as
                // it is.
                activity.showRelatedItems((ArrayList) value);
                break;
            default:
                // Boolean.TRUE.equals hides the icon for false, null or any non-Boolean value.
                ViewUtils.setVisible(binding.infoLayout.favouriteIcon, Boolean.TRUE.equals(value));
                break;
        }
        return Unit.INSTANCE;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The panel's info becomes the screen's model (play and trailer read it) and fills the info block. */
    private void showInfo(ActivityDetailBinding binding, StreamDataModel info) {
        // Must happen before any TMDB value is handled, because fillFromTmdb returns early while
        // this field is null.
        activity.streamDataModel = info;
        SeriesInfoBinding infoLayout = binding.infoLayout;
        infoLayout.directorText.setText(isEmpty(info.getDirector()) ? "" : info.getDirector());
        infoLayout.genreText.setText(isEmpty(info.getGenre()) ? "" : info.getGenre());
        // Cast falls back to actors when empty; if both are empty the view gets an empty string.
        String cast = !isEmpty(info.getCast()) ? info.getCast() : info.getActors();
        infoLayout.castText.setText(isEmpty(cast) ? "" : cast);
        infoLayout.releaseDateText.setText(isEmpty(info.getReleaseDate()) ? "" : info.getReleaseDate());
        infoLayout.durationText.setText(isEmpty(info.getDuration()) ? "" : info.getDuration());
        ViewUtils.setVisible(infoLayout.durationLayout, !isEmpty(info.getDuration()));
        String plot = !isEmpty(info.getPlot()) ? info.getPlot() : info.getDescription();
        infoLayout.plotText.setText(isEmpty(plot) ? "" : plot);
        // The plot block shows only when the plot or its description fallback has text.
        ViewUtils.setVisible(infoLayout.plotContainer, !isEmpty(plot));
        ViewUtils.setVisible(infoLayout.infoContent, true);
        // Panel ratings are out of 10; the bar shows five stars.
        float rating;
        try {
            // Halves the 10-point value, so "8.4" gives 4.2 stars; empty or unparsable text gives
            // 0.
            rating = isEmpty(info.getRating()) ? 0f : Float.parseFloat(info.getRating()) / 2f;
        } catch (NumberFormatException e) {
            rating = 0f;
        }
        binding.ratingBar.setRating(rating);
        infoLayout.ratingBar.setRating(rating);
        ViewUtils.setVisible(binding.trailerButton, !isEmpty(info.getYoutubeTrailer()));
        // The panel joins several backdrop URLs with commas.
        if (!isEmpty(info.getBackdropPath())) {
            // Each piece is trimmed and blank ones are skipped, so "a.jpg, ,b.jpg" adds two URLs.
            // Calling showInfo again appends to the same list.
            for (String url : info.getBackdropPath().split(",")) {
                if (!url.trim().isEmpty()) {
                    activity.imageUrls.add(url.trim());
                }
            }
            // Runs only when the panel sent backdrop text, even if every piece was blank.
            activity.loadRandomBackdrop();
        }
    }

    private void fillFromTmdb(ActivityDetailBinding binding, TMDBInfoModel tmdb) {
        StreamDataModel model = activity.streamDataModel;
        // Panel info has not arrived, so the TMDB details are discarded rather than kept.
        if (model == null) {
            return;
        }
        SeriesInfoBinding infoLayout = binding.infoLayout;
        // Names are joined with a comma and space: genres Drama and Crime give "Drama, Crime",
        // stored in the model and shown.
        if (isEmpty(model.getGenre()) && tmdb.getGenres() != null && !tmdb.getGenres().isEmpty()) {
            StringBuilder genres = new StringBuilder();
            for (GenreModel genre : tmdb.getGenres()) {
                if (genres.length() > 0) {
                    genres.append(", ");
                }
                genres.append(genre.getName());
            }
            model.setGenre(genres.toString());
            infoLayout.genreText.setText(genres);
        }
        if (isEmpty(model.getDirector()) && !isEmpty(tmdb.getDirector())) {
            model.setDirector(tmdb.getDirector());
            infoLayout.directorText.setText(tmdb.getDirector());
        }
        if (isEmpty(model.getReleaseDate()) && !isEmpty(tmdb.getReleaseDate())) {
            model.setReleaseDate(tmdb.getReleaseDate());
            infoLayout.releaseDateText.setText(tmdb.getReleaseDate());
        }
        // Needs both plot and description empty. The overview goes into description, the field
        // showInfo falls back to.
        if (isEmpty(model.getPlot()) && isEmpty(model.getDescription()) && !isEmpty(tmdb.getOverview())) {
            model.setDescription(tmdb.getOverview());
            infoLayout.plotText.setText(tmdb.getOverview());
            ViewUtils.setVisible(infoLayout.plotContainer, true);
        }
        // A null or non-positive runtime leaves duration untouched; the text shown comes from
        // getDuration, not the raw runtime.
        if (isEmpty(model.getDuration()) && tmdb.getRuntime() != null && tmdb.getRuntime() > 0) {
            model.setDuration(tmdb.getDuration());
            infoLayout.durationText.setText(tmdb.getDuration());
            ViewUtils.setVisible(infoLayout.durationLayout, true);
        }
        // A TMDB backdrop is used only when the panel supplied no backdrop URLs.
        if (activity.imageUrls.isEmpty() && !isEmpty(tmdb.getBackdrop_path())) {
            activity.imageUrls.add(TmdbServer.image(TMDB_BACKDROP_BASE + tmdb.getBackdrop_path()));
            activity.loadRandomBackdrop();
        }
        // The poster URL is saved as the model's stream icon before loading, so later reads of the
        // model see it.
        if (isEmpty(model.getStreamIcon()) && !isEmpty(tmdb.getPoster_path())) {
            model.setStreamIcon(TmdbServer.image(TMDB_POSTER_BASE + tmdb.getPoster_path()));
            activity.loadPoster(model.getStreamIcon());
        }
    }
}
