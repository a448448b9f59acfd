/*
 * Implements the series detail screen's one-argument callbacks, one per kind: a loading observer,
 * a TMDB info observer, an episode-list observer, a series observer, three click handlers and a
 * favourite observer. Each branch reads and writes the captured activity's binding, seriesModel,
 * episode lists and selection fields, then returns Unit. TMDB data only fills seriesModel fields
 * that are null or empty, so existing values are kept. The episode-list and series observers
 * rebuild allEpisodes from SeriesCache.episodes, not from their argument.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.tmdb.models.GenreModel;
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel;
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastResponse;
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Observers and click handlers of the series detail screen, selected by {@code kind}.
 */
public final class SeriesDetailCallback implements UnaryFunction {
    /**
     * Selects the branch in invoke. Values 7 and above, and negative values, reach the
     * favourite-state default.
     */
    public final int kind;
    public final ShowSeriesDetailActivity activity;

    public SeriesDetailCallback(ShowSeriesDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Position counter used only by the genre-joining loop in case 1.
        int index = 0;
        // Every branch returns this value, matching a Kotlin callback that returns Unit.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        ShowSeriesDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    Boolean loading = (Boolean) o;
                    int mode = ShowSeriesDetailActivity.DEFAULT_MODE;
                    ActivityDetailBinding binding = (ActivityDetailBinding) activity.getBinding();
                    // The Boolean is checked before it is unboxed on the next line, so a null flag
                    // fails here.
                    CoreUtils.checkNotNull(loading);
                    boolean isLoading = loading;
                    ViewUtils.setVisible(binding.loadingView, isLoading);
                    return result;
                }
            case 1:
                {
                    TMDBInfoModel tmdbInfoModel = (TMDBInfoModel) o;
                    int mode = ShowSeriesDetailActivity.DEFAULT_MODE;
                    // A null TMDB result leaves the screen unchanged.
                    if (tmdbInfoModel != null) {
                        TMDBCastResponse credits = tmdbInfoModel.getCredits();
                        ArrayList<TMDBCastModel> castList;
                        if (credits != null) {
                            castList = credits.getCastList();
                        } else {
                            castList = null;
                        }
                        // The cast row is shown only for a non-empty list. Null credits, a null
                        // list or an empty list all hide both the title and the recycler.
                        if (castList != null) {
                            if (!castList.isEmpty()) {
                                ViewUtils.setVisible(((ActivityDetailBinding) activity.getBinding()).castRecycler, true);
                                ViewUtils.setVisible(((ActivityDetailBinding) activity.getBinding()).castTitle, true);
                                ActivityDetailBinding binding = (ActivityDetailBinding) activity.getBinding();
                                // Horizontal and not reversed, so cast members scroll sideways in
                                // list order.
                                LinearLayoutManager manager =
                                        new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                                binding.castRecycler.setLayoutManager(manager);
                                // Clicks on cast items go to a DetailClickHandler bound to this
                                // activity.
                                ItemAdapter adapter = new ItemAdapter(activity, castList, new DetailClickHandler(activity));
                                ((ActivityDetailBinding) activity.getBinding()).castRecycler.setAdapter(adapter);
                            } else {
                                ViewUtils.setHidden(((ActivityDetailBinding) activity.getBinding()).castTitle, true);
                                ViewUtils.setHidden(((ActivityDetailBinding) activity.getBinding()).castRecycler, true);
                            }
                        } else {
                            ViewUtils.setHidden(((ActivityDetailBinding) activity.getBinding()).castTitle, true);
                            ViewUtils.setHidden(((ActivityDetailBinding) activity.getBinding()).castRecycler, true);
                        }
                        ActivityDetailBinding binding = (ActivityDetailBinding) activity.getBinding();
                        StreamDataModel seriesModel = activity.seriesModel;
                        // All gap filling below needs seriesModel; when it is null, only the cast
                        // row above is updated.
                        if (seriesModel != null) {
                            String releaseDate = seriesModel.getReleaseDate();
                            SeriesInfoBinding seriesInfo = binding.seriesInfo;
                            // The release date is copied from TMDB only when the series has none
                            // and TMDB's value is non-empty.
                            if (releaseDate == null || releaseDate.length() == 0) {
                                String tmdbReleaseDate = tmdbInfoModel.getReleaseDate();
                                if (tmdbReleaseDate != null && tmdbReleaseDate.length() != 0) {
                                    seriesModel.setReleaseDate(tmdbInfoModel.getReleaseDate());
                                    seriesInfo.releaseDateText.setText(tmdbInfoModel.getReleaseDate());
                                }
                            }
                            String genre = seriesModel.getGenre();
                            String empty = "";
                            // Genres are joined with ", " and no trailing separator, because the
                            // separator is skipped at index length - 1. For example, Drama and
                            // Crime become "Drama, Crime".
                            if (genre == null || genre.length() == 0) {
                                ArrayList<GenreModel> genres = tmdbInfoModel.getGenres();
                                int length = genres != null ? genres.size() : 0;
                                ArrayList<GenreModel> genreList = tmdbInfoModel.getGenres();
                                String genreText;
                                if (genreList != null) {
                                    genreText = "";
                                    for (GenreModel genreModel : genreList) {
                                        int next = index + 1;
                                        // Guards against the int counter wrapping negative, the
                                        // same check Kotlin's indexed iteration performs.
                                        if (index < 0) {
                                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        String separator = index == length - 1 ? "" : ", ";
                                        String name = genreModel.getName();
                                        genreText = genreText + name + separator;
                                        index = next;
                                    }
                                } else {
                                    genreText = "";
                                }
                                // The genre is stored on the model even when empty, but the text
                                // view is only updated for a non-empty result and otherwise keeps
                                // its previous text.
                                seriesModel.setGenre(genreText);
                                if (genreText.length() > 0) {
                                    seriesInfo.genreText.setText(genreText);
                                }
                            }
                            String cast = seriesModel.getCast();
                            // Cast names are appended in list order, directly after one another.
                            // Both the model and the text view are set even when the result is
                            // empty.
                            if (cast == null || cast.length() == 0) {
                                TMDBCastResponse tmdbCredits = tmdbInfoModel.getCredits();
                                ArrayList<TMDBCastModel> tmdbCastList;
                                String castNames;
                                if (tmdbCredits != null && (tmdbCastList = tmdbCredits.getCastList()) != null) {
                                    castNames = "";
                                    for (TMDBCastModel castModel : tmdbCastList) {
                                        String name = castModel.getName();
                                        castNames = castNames + name;
                                    }
                                } else {
                                    castNames = "";
                                }
                                seriesModel.setCast(castNames);
                                seriesInfo.castText.setText(castNames);
                            }
                            String director = seriesModel.getDirector();
                            // The director is copied only from a non-empty TMDB value. The null
                            // fallback on setText means the view never receives null.
                            if (director == null || director.length() == 0) {
                                String tmdbDirector = tmdbInfoModel.getDirector();
                                if (tmdbDirector != null && tmdbDirector.length() != 0) {
                                    seriesModel.setDirector(tmdbInfoModel.getDirector());
                                    TextView directorText = seriesInfo.directorText;
                                    String directorValue = tmdbInfoModel.getDirector();
                                    directorText.setText(directorValue == null ? "" : directorValue);
                                }
                            }
                            String backdropPath = seriesModel.getBackdropPath();
                            if (backdropPath == null || backdropPath.length() == 0) {
                                String tmdbBackdropPath = tmdbInfoModel.getBackdrop_path();
                                if (tmdbBackdropPath != null && tmdbBackdropPath.length() != 0) {
                                    // The TMDB backdrop becomes a w500 image URL through
                                    // TmdbServer.image. It is added to backdropUrls before
                                    // loadRandomBackdrop runs, so that list already contains it.
                                    seriesModel.setBackdropPath(TmdbServer.image("https://image.tmdb.org/t/p/w500/" + tmdbInfoModel.getBackdrop_path()));
                                    ArrayList backdropUrls = activity.backdropUrls;
                                    String newBackdropPath = seriesModel.getBackdropPath();
                                    // Adds an empty string if the stored path reads back as null,
                                    // so this add never inserts null.
                                    backdropUrls.add(newBackdropPath == null ? "" : newBackdropPath);
                                    activity.loadRandomBackdrop();
                                }
                            }
                            String streamIcon = seriesModel.getStreamIcon();
                            if (streamIcon == null || streamIcon.length() == 0) {
                                String posterPath = tmdbInfoModel.getPoster_path();
                                if (posterPath != null && posterPath.length() != 0) {
                                    // The poster uses the w200 size and is loaded straight from
                                    // the newly stored icon URL.
                                    seriesModel.setStreamIcon(TmdbServer.image("https://image.tmdb.org/t/p/w200/" + tmdbInfoModel.getPoster_path()));
                                    activity.loadPoster(seriesModel.getStreamIcon());
                                }
                            }
                            String plot = seriesModel.getPlot();
                            // The TMDB overview is used only when both plot and description are
                            // empty. It is written to description, not plot, and the plot text and
                            // its container are then shown.
                            if (plot == null || plot.length() == 0) {
                                String description = seriesModel.getDescription();
                                if (description == null || description.length() == 0) {
                                    String overview = tmdbInfoModel.getOverview();
                                    if (overview != null && overview.length() != 0) {
                                        seriesModel.setDescription(tmdbInfoModel.getOverview());
                                        TextView plotText = seriesInfo.plotText;
                                        String overviewValue = tmdbInfoModel.getOverview();
                                        plotText.setText(overviewValue != null ? overviewValue : empty);
                                        ViewUtils.setVisible(plotText, true);
                                        ViewUtils.setVisible(seriesInfo.plotContainer, true);
                                    }
                                }
                            }
                            String duration = seriesModel.getDuration();
                            // Duration is filled only when TMDB gives a positive runtime. The
                            // stored value comes from getDuration, not from the raw runtime
                            // number.
                            if ((duration == null || duration.length() == 0) && tmdbInfoModel.getRuntime() != null) {
                                Integer runtime = tmdbInfoModel.getRuntime();
                                CoreUtils.checkNotNull(runtime);
                                if (runtime.intValue() > 0) {
                                    seriesModel.setDuration(tmdbInfoModel.getDuration());
                                    seriesInfo.durationText.setText(seriesModel.getDuration());
                                }
                            }
                            String rating = seriesModel.getRating();
                            if ((rating == null || rating.length() == 0) && tmdbInfoModel.getPopularity() != null) {
                                ActivityDetailBinding ratingBinding = (ActivityDetailBinding) activity.getBinding();
                                Double popularity = tmdbInfoModel.getPopularity();
                                // Popularity is halved for the rating bar, so 7.0 shows as 3.5.
                                // The series model's rating field is left unchanged.
                                float ratingValue = (float) (popularity != null ? popularity.doubleValue() : 0.0) / 2;
                                ratingBinding.ratingBar.setRating(ratingValue);
                            }
                        }
                    }
                    return result;
                }
            case 2:
                {
                    // Only the argument's emptiness is used; the list contents come from
                    // SeriesCache.episodes.
                    Collection episodes = (ArrayList) o;
                    activity.allEpisodes.clear();
                    ArrayList list = activity.allEpisodes;
                    ArrayList cached = SeriesCache.episodes;
                    // A null cache leaves allEpisodes empty instead of throwing.
                    list.addAll(cached == null ? new ArrayList() : cached);
                    // A non-empty list restores the last-watched selection and hides
                    // episodesContainer; a null or empty list shows it instead.
                    if (episodes != null && !episodes.isEmpty()) {
                        activity.restoreLastWatched();
                        ViewUtils.setHidden(((ActivityDetailBinding) activity.getBinding()).episodesContainer, true);
                    } else {
                        ViewUtils.setVisible(((ActivityDetailBinding) activity.getBinding()).episodesContainer, true);
                    }
                    return result;
                }
            case 3:
                {
                    StreamDataModel model = (StreamDataModel) o;
                    if (model != null) {
                        activity.allEpisodes.clear();
                        ArrayList list = activity.allEpisodes;
                        ArrayList cached = SeriesCache.episodes;
                        list.addAll(cached == null ? new ArrayList() : cached);
                        activity.bindSeriesDetails(model);
                        // The emptiness check runs after bindSeriesDetails, on the list rebuilt
                        // just before it. With no episodes, episodesContainer is shown and the
                        // season, controls and emptyState views are hidden. Otherwise the
                        // last-watched episode is restored and those views, plus play and
                        // favourite, are shown.
                        if (list.isEmpty()) {
                            ActivityDetailBinding binding = (ActivityDetailBinding) activity.getBinding();
                            ViewUtils.setVisible(binding.episodesContainer, true);
                            ViewUtils.setHidden(binding.seasonLayout, true);
                            ViewUtils.setHidden(binding.controlsLayout, true);
                            ViewUtils.setHidden(binding.emptyState, true);
                        } else {
                            activity.restoreLastWatched();
                            ActivityDetailBinding binding = (ActivityDetailBinding) activity.getBinding();
                            ViewUtils.setHidden(binding.episodesContainer, true);
                            ViewUtils.setVisible(binding.controlsLayout, true);
                            ViewUtils.setVisible(binding.emptyState, true);
                            ViewUtils.setVisible(binding.seasonLayout, true);
                            ViewUtils.setVisible(binding.playButton, true);
                            ViewUtils.setVisible(binding.favoriteButton, true);
                        }
                        SharedPreferences preferences = AppPreferences.preferences;
                        // A missing preferences object counts as the "lockLol" flag being off.
                        // When the flag is on and a series model exists, a FetchMovieDetailsTask
                        // for its TMDB id is launched in the view model's scope, which is
                        // cancelled when that view model is cleared.
                        if (preferences != null && preferences.getBoolean("lockLol", false)) {
                            StreamDataModel seriesModel = activity.seriesModel;
                            if (seriesModel != null) {
                                String tmdbId = seriesModel.getTmdbId();
                                MovieDetailViewModel viewModel = activity.getViewModel();
                                CoreUtils.launchCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new FetchMovieDetailsTask(viewModel, tmdbId, null), 3);
                            }
                        }
                    } else {
                        int mode = ShowSeriesDetailActivity.DEFAULT_MODE;
                    }
                    return result;
                }
            case 4:
                {
                    View view = (View) o;
                    int mode = ShowSeriesDetailActivity.DEFAULT_MODE;
                    CoreUtils.checkNotNullParameter(view, "it");
                    // Opens the type picker with the "type_EPISODE" key; selections go to a new
                    // DetailClickHandler for this activity.
                    CoreUtils.showTypePicker(activity, "type_EPISODE", new DetailClickHandler(activity));
                    return result;
                }
            case 5:
                {
                    View view = (View) o;
                    int mode = ShowSeriesDetailActivity.DEFAULT_MODE;
                    CoreUtils.checkNotNullParameter(view, "it");
                    // With no seasons the click does nothing. Otherwise the picker receives the
                    // season list, the current selectedSeason and the activity itself.
                    if (!activity.seasonNumbers.isEmpty()) {
                        CoreUtils.showSeasonPicker(activity, activity.seasonNumbers, activity.selectedSeason, activity);
                    }
                    return result;
                }
            case 6:
                {
                    View view = (View) o;
                    int mode = ShowSeriesDetailActivity.DEFAULT_MODE;
                    CoreUtils.checkNotNullParameter(view, "it");
                    // Nothing happens unless the visible episodes list is non-empty. A fresh
                    // ArrayList copy is written before playEpisode is called, so later changes to
                    // allEpisodes do not reach the cache.
                    if (!activity.episodes.isEmpty()) {
                        // The player queues the shared episodes, which may by now hold another series' list.
                        SeriesCache.episodes = new ArrayList<>(activity.allEpisodes);
                        BrowserLauncher.playEpisode(activity, activity.selectedEpisode, activity.seriesModel);
                    }
                    return result;
                }
            default:
                {
                    Boolean favourite = (Boolean) o;
                    int mode = ShowSeriesDetailActivity.DEFAULT_MODE;
                    // The flag is stored on the activity first, and the icon is then drawn from
                    // that stored value.
                    activity.isFavourite = favourite;
                    MiscUtils.showFavouriteState(((ActivityDetailBinding) activity.getBinding()).seriesInfo.favouriteIcon,
                            activity.isFavourite);
                    return result;
                }
        }
    }
}
