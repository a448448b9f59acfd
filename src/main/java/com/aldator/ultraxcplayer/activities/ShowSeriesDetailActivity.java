/*
 * Shows the detail screen for a series and lets the user pick a season and episode. initData reads
 * the "model" parcelable, binds its metadata through bindSeriesDetails, which also splits the
 * comma-separated backdrop path and loads a random backdrop, and then launches two view-model
 * coroutines. Five LiveData streams report back through SeriesDetailCallback observers.
 * restoreLastWatched builds the season list from allEpisodes, looks up the last watched row for
 * this series in SQLite, and picks the matching season and episode. onSeasonSelected filters
 * allEpisodes into episodes, and showEpisodes rebuilds the episode recycler from that list using
 * the layout stored in the "seriesItemViewType" preference. allEpisodes, seasonNumbers, episodes,
 * selectedSeason and selectedEpisode are shared by these steps, and popUpHelper must be set before
 * any non-empty season is shown.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SeriesInfoBinding;
import androidx.core.view.ViewCompat;
import unnamed.ViewUtils;
import unnamed.StringUtils;
import unnamed.Logger2;
import unnamed.LiveDataObserver;
import unnamed.ViewStateStore;
import unnamed.OnSeasonSelectedListener;
import unnamed.ToolbarBinding;
import unnamed.CollectionUtils;
import unnamed.SortUtils;
import unnamed.AppUtils;
import unnamed.ActivityDetailBinding;
import unnamed.EpisodeAdapter;
import unnamed.FetchMovieInfoTask;
import unnamed.FetchStreamDataCoroutine;
import unnamed.BaseObject;
import unnamed.ButtonsBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SeriesDetailClickListener;
import unnamed.StreamActions;
import unnamed.BaseSeriesActivity2;
import unnamed.SeriesDetailCallback;
import unnamed.RuntimeUtils;
import unnamed.RecentWatchDatabase;
import unnamed.SeriesFocusListener;
import androidx.core.content.ContextCompat;
import unnamed.AppPreferences;
import unnamed.NoOpInitializer;
import unnamed.MovieDetailViewModel;
import unnamed.SeriesImageCallback;
import unnamed.ViewModelSupplier;
import unnamed.GeneratedInjectorDispatcher;

/**
 * Hilt handles this activity as an entry point; the activity also implements
 * OnSeasonSelectedListener, so other code can switch seasons through onSeasonSelected.
 */
@AndroidEntryPoint
public final class ShowSeriesDetailActivity extends BaseSeriesActivity2 implements OnSeasonSelectedListener {

	public static final int DEFAULT_SEASON = 0;
	/**
	 * The season currently listed, set by each onSeasonSelected call.
	 */
	public int selectedSeason;

	/** All episode rows of the series. */
	public final ArrayList allEpisodes = new ArrayList<>();

	/**
	 * Distinct season numbers, rebuilt and sorted by restoreLastWatched; episodes with no season
	 * appear here as 0.
	 */
	public final ArrayList seasonNumbers = new ArrayList<>();
	/**
	 * Episodes of the selected season only, cleared and refilled by onSeasonSelected.
	 */
	public final ArrayList episodes = new ArrayList<>();
	/**
	 * Episode named on the play button; showEpisodes sets it to the first listed episode only
	 * while it is still null, so switching seasons does not reset it.
	 */
	public EpisodeSeasonModel selectedEpisode;

	/** Backdrop URLs from {@link #bindSeriesDetails(StreamDataModel)}. */
	public ArrayList backdropUrls = new ArrayList<>();

	/**
	 * While true, bindSeriesDetails leaves backdropUrls alone instead of splitting the backdrop
	 * path again.
	 */
	public boolean backdropsLoaded;

	public boolean isLoading;

	/** Backs {@link #getViewModel()}. */
	public final ViewModelLazy viewModelLazy;

	/**
	 * Passed to every EpisodeAdapter; showEpisodes throws UninitializedPropertyAccessException if
	 * it is still null when a season has episodes.
	 */
	public StreamActions popUpHelper;
	public StreamDataModel seriesModel;
	/** Whether the series is in the favourites (the favourite observer sets it). */
	public boolean isFavourite;
	public static final int DEFAULT_MODE = 0;

	public ShowSeriesDetailActivity() {
		super(NoOpInitializer.INSTANCE);
		ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 2);
		// ViewModelLazy takes the view model class followed by the store, factory and extras
		// producers, so the view model is created on the first getViewModel call.
		viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new ViewModelSupplier(this, 0), factoryProducer, new ViewModelSupplier(this, 1));
		// The listener runs once ComponentActivity makes the context available during onCreate.
		addOnContextAvailableListener(new GeneratedInjectorDispatcher(27, this));
	}

	@Override
	public final void onSeasonSelected(int seasonNumber) {
		this.selectedSeason = seasonNumber;
		// For seasonNumber 3 this shows the season string followed by " 3".
		String seasonText = getString(R.string.season) + " " + seasonNumber;
		((ActivityDetailBinding) getBinding()).seasonText.setText(seasonText);

		episodes.clear();
        // Episodes with a null season are listed under season 0.
        for (EpisodeSeasonModel episode : (ArrayList<EpisodeSeasonModel>) allEpisodes) {
            // Integer compared with int unboxes, so values are compared, not references; for
            // seasons null, 1, 1, 2 and seasonNumber 1, two episodes are listed.
            Integer epiSeason = episode.getSeasonNumber() != null ? episode.getSeasonNumber() : 0;
            if (epiSeason == seasonNumber) {
                episodes.add(episode);
            }
        }
        // Passing true also moves focus to the play button after the list is rebuilt.
        showEpisodes(true);
	}

	@Override
	public final void setupViews() {

        final ActivityDetailBinding binding = (ActivityDetailBinding) getBinding();

		final ToolbarBinding toolbarBinding = binding.toolbar;
		final TextView titleText = (TextView) toolbarBinding.titleText;
		titleText.setText(this.getString(R.string.info));

		final ImageView backBtn = (ImageView) toolbarBinding.backButton;
		backBtn.setOnClickListener(new SeriesDetailClickListener(this, 0));

		final TextView playBtn = binding.playButton;
		// Play, season, favourite, secondary, season label and trailer start hidden, while the
		// episode header and container are forced visible.
		ViewUtils.hide(playBtn, true);
		final TextView seasonBtn = binding.seasonButton;
		ViewUtils.hide(seasonBtn, true);
		final View favoriteBtn = binding.favoriteButton;
		ViewUtils.hide(favoriteBtn, true);
		ViewUtils.hide(binding.secondaryButton, true);
		final View episodesHeader = binding.episodesHeader;
		episodesHeader.setVisibility(View.VISIBLE);

		final TextView seasonLabel = binding.seasonText;
		ViewUtils.hide(seasonLabel, true);

		final View trailerBtn = binding.trailerButton;
		ViewUtils.hide(trailerBtn, true);
		binding.episodesContainer.setVisibility(View.VISIBLE);

        BaseObject.bindAction(binding.viewTypeLayout, new SeriesDetailCallback(this, 4));

        BaseObject.bindAction(seasonLabel, new SeriesDetailCallback(this, 5));

        BaseObject.bindAction(playBtn, new SeriesDetailCallback(this, 6));

		final SeriesDetailClickListener trailerListener = new SeriesDetailClickListener(this, 2);
		trailerBtn.setOnClickListener(trailerListener);
		final SeriesDetailClickListener favListener = new SeriesDetailClickListener(this, 3);
		favoriteBtn.setOnClickListener(favListener);

		// The focus listeners are built from the binding rather than the activity, so they act on
		// views only.
		final SeriesFocusListener seriesFocusListener = new SeriesFocusListener(binding, 0);
		BaseObject.bindAction(seasonBtn, seriesFocusListener);

		final SeriesFocusListener focus2 = new SeriesFocusListener(binding, 1);
		BaseObject.bindAction(episodesHeader, focus2);

		final SeriesInfoBinding layout = binding.infoLayout;
        ViewUtils.hide(layout.descriptionLayout, true);
        View infoButton = layout.infoButton;
        // The binding may not include an info button, so its listener is attached only when it
        // exists.
        if (infoButton != null) {
            final SeriesDetailClickListener infoListener = new SeriesDetailClickListener(this, 4);
            infoButton.setOnClickListener(infoListener);
        }
	}

	@Override
	public final void observeViewModel() {
        LiveData liveData6 = getViewModel().extraData;
		final SeriesDetailCallback listener6 = new SeriesDetailCallback(this, 7);
        // Each observer uses the activity as lifecycle owner, so callbacks run only while it is
        // started and stop on destroy.
        liveData6.observe(this, new LiveDataObserver(listener6, 18));

        LiveData liveData = getViewModel().seriesData;
		final SeriesDetailCallback listener = new SeriesDetailCallback(this, 0);
        liveData.observe(this, new LiveDataObserver(listener, 18));

        LiveData liveData1 = getViewModel().favoriteData;
		final SeriesDetailCallback listener1 = new SeriesDetailCallback(this, 1);
        liveData1.observe(this, new LiveDataObserver(listener1, 18));

        LiveData liveData3 = getViewModel().seasonsData;
		final SeriesDetailCallback listener3 = new SeriesDetailCallback(this, 2);
        liveData3.observe(this, new LiveDataObserver(listener3, 18));

        LiveData liveData5 = getViewModel().episodesData;
		final SeriesDetailCallback listener5 = new SeriesDetailCallback(this, 3);
        liveData5.observe(this, new LiveDataObserver(listener5, 18));
	}

	/** Reads the intent, binds the series details and starts loading its data. */
	@Override
	public final void initData() {
		Intent intent2 = getIntent();
		if (intent2 != null) {
			BaseBundle bundle = intent2.getExtras();
			if (bundle != null) {
				bundle.getString("type");
			}
		}

		Bundle extras = getIntent().getExtras();
		// A missing extras bundle or "model" key leaves seriesModel null, so nothing below is
		// bound or fetched.
		this.seriesModel = extras != null ? (StreamDataModel) extras.getParcelable("model") : null;

		Intent intent = getIntent();
		if (intent != null) {
			intent.getStringExtra("category_id");
		}

		StreamDataModel model = this.seriesModel;
        if (model != null) {

            ((ActivityDetailBinding) getBinding()).nameText.setText(model.getName());
			// The poster comes from the series cover, whereas the movie screen uses the stream
			// icon.
			loadPoster(model.getCover());

            // This runs before the fetches because it fills backdropUrls, which the banner URL
            // below is read from.
            bindSeriesDetails(model);

			StreamDataModel current = this.seriesModel;
			if (current != null) {
				MovieDetailViewModel viewModel = getViewModel();
				RuntimeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchMovieInfoTask(viewModel, current, null), 3);
			}

			// The first backdrop after splitting, or "" when the series has none, is handed to
			// FetchStreamDataCoroutine.
			String bannerImageUrl = !this.backdropUrls.isEmpty() ? (String) this.backdropUrls.get(0) : "";

			StreamDataModel seriesForFetch = this.seriesModel;
			if (seriesForFetch != null) {
				MovieDetailViewModel viewModel = getViewModel();
				RuntimeUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchStreamDataCoroutine(viewModel, bannerImageUrl, seriesForFetch, null), 3);
			}
        }

        // Setup view type toggle for series list
        setupViewTypeToggle();

		ButtonsBinding buttonsBinding = ((ActivityDetailBinding) getBinding()).buttons;
        loadBannerAds((RelativeLayout) buttonsBinding.startLayout, (RelativeLayout) buttonsBinding.endLayout);
	}

	/**
	 * Same random pick as the movie screen. If every URL is empty, nothing is loaded.
	 */
	public final void loadRandomBackdrop() {
        try {
            if (this.backdropUrls.isEmpty()) {
            } else {
                Random random = new Random();
                int index = random.nextInt(this.backdropUrls.size());
                String imageUrl = (String) this.backdropUrls.get(index);
                if (((CharSequence) imageUrl).length() > 0) {
                    Picasso.get().load(imageUrl).into(((ActivityDetailBinding) getBinding()).backdropImage, new
                            SeriesImageCallback(this));
                } else if (new HashSet(this.backdropUrls).size() > 1) {
                    loadRandomBackdrop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public final MovieDetailViewModel getViewModel() {
		return (MovieDetailViewModel) viewModelLazy.getValue();
	}

	/**
  * Updates the view type toggle icon and sets its click listener
  */
	public final void setupViewTypeToggle() {
		// Get current view type from SharedPreferences
		SharedPreferences prefs = AppPreferences.prefs;
        int viewType;
        if (prefs != null) {
            // Preferences that are unavailable, or a missing key, both give view type 1.
            viewType = prefs.getInt("seriesItemViewType", 1);
        } else {
            viewType = 1;
        }
        
        // Update icon based on current view type
		int iconRes = R.drawable.ic_grid_epg;
		// Type 1 shows ic_grid_epg, type 3 shows ic_list_view, and type 2 or any other value shows
		// ic_grid_view; for example, type 5 keeps ic_grid_view.
		if (viewType != 1) {
            iconRes = R.drawable.ic_grid_view;

			if (viewType != 2) {
				if (viewType == 3) {
					iconRes = R.drawable.ic_list_view;
				}
			}
		}

		Drawable drawable = ContextCompat.getDrawable( this, iconRes);
		((ActivityDetailBinding) this.getBinding()).viewTypeIcon.setImageDrawable(drawable);
		
		// Set click listener on the view type icon
		ActivityDetailBinding binding = (ActivityDetailBinding) this.getBinding();
		final SeriesDetailClickListener l = new SeriesDetailClickListener(this, 1);
        // The listener is rebound on every call, replacing any earlier one on the icon.
        binding.viewTypeIcon.setOnClickListener(l);
	}

    public final void loadPoster(String imageUrl) {
        try {
            // A null or empty URL makes no request, and the poster keeps its current image.
            if (imageUrl == null || imageUrl.length() == 0) {
                return;
            }
            Drawable placeholder = ContextCompat.getDrawable( this, R.drawable.no_poster);
            // The no_poster drawable serves as both placeholder and error image when it can be
            // resolved.
            if (placeholder != null) {
                Picasso.get().load(imageUrl).placeholder(placeholder).error(placeholder).into(((ActivityDetailBinding) getBinding()).posterImage);
            } else {
                Picasso.get().load(imageUrl).into(((ActivityDetailBinding) getBinding()).posterImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/** Shows {@link #selectedEpisode} on the play button. */
	public final void updateEpisodeLabel() {
		if (selectedEpisode != null) {
			// Season 2 episode 5 gives the play string followed by " - S2E5"; a null season number
			// is printed as "null", not as 0.
			String text2 = getString(R.string.play)
					+ " - S"
					+ selectedEpisode.getSeasonNumber()
					+ "E"
					+ selectedEpisode.getEpisodeNumber();
            ((ActivityDetailBinding) this.getBinding()).playButton.setText(text2);
		}
	}

	/** Sets episodes header, adapter, and default {@link #selectedEpisode} from current season list. */
	public final void showEpisodes(boolean showRecyclerView) {

        ActivityDetailBinding binding = (ActivityDetailBinding) this.getBinding();
        WeakHashMap viewStates = ViewStateStore.viewStates;
        // Nested scrolling is turned off so the recycler does not take part in its parent's nested
        // scrolling.
        ViewCompat.setNestedScrollingEnabled(binding.episodesRecycler, false);
		((ActivityDetailBinding) this.getBinding()).episodesRecycler.removeAllViewsInLayout();
        ((ActivityDetailBinding) this.getBinding()).episodesRecycler.getRecycledViewPool().clear();
        ((ActivityDetailBinding) this.getBinding()).episodesRecycler.setHasFixedSize(true);

		SharedPreferences prefs = AppPreferences.prefs;
		int viewType;
		if (prefs != null) {
			// The preference is read fresh each time, so a changed view type takes effect on the
			// next call.
			viewType = prefs.getInt("seriesItemViewType", 1);
		} else {
			viewType = 1;
		}

		// Type 2 uses a 4-column grid, type 3 a 2-column grid, and 1 or any other value a vertical
		// list.
		switch (viewType) {
            case 2:
                final int SPAN_COUNT_2 = 4;
                ((ActivityDetailBinding) this.getBinding()).episodesRecycler.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT_2));
                break;
            case 3:
                final int SPAN_COUNT = 2;
                ((ActivityDetailBinding) this.getBinding()).episodesRecycler.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
                break;
            default:
                ((ActivityDetailBinding) this.getBinding()).episodesRecycler.setLayoutManager(new LinearLayoutManager(this));
                break;
        }

		if (!this.episodes.isEmpty()) {
			// The adapter gets its own copy, so a later episodes.clear() in onSeasonSelected does
			// not empty the list it shows.
			ArrayList episodesList = new ArrayList();
            episodesList.addAll(this.episodes);
			// The header shows the count, such as the episodes string followed by " (12)" for
			// twelve episodes.
			String text = getString(R.string.episodes) + " (" + this.episodes.size() + ")";
			((ActivityDetailBinding) this.getBinding()).episodesHeader.setText(text);

            StreamDataModel series = this.seriesModel;
            StreamActions helper = this.popUpHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
                throw null;
            }

            EpisodeAdapter adapter = new EpisodeAdapter(
					episodesList, this,
                    this.backdropUrls, series, helper);

            if (this.selectedEpisode == null) {
                // Only the first episode of the season becomes the default, and only when none has
                // been chosen yet; episodesList is non-empty here.
                this.selectedEpisode = (EpisodeSeasonModel) episodesList.get(0);
                this.updateEpisodeLabel();
            }

            ((ActivityDetailBinding) this.getBinding()).episodesRecycler.setAdapter(adapter);
		} else {
			// An empty season shows a count of 0 and detaches the adapter.
			String emptyText = getString(R.string.episodes) + " (0)";
			((ActivityDetailBinding) this.getBinding()).episodesHeader.setText(emptyText);
			((ActivityDetailBinding) this.getBinding()).episodesRecycler.setAdapter(null);
		}

        // The flag only decides whether the play button takes focus.
        if (showRecyclerView) ((ActivityDetailBinding) this.getBinding()).playButton.requestFocus();
    }

	/** Binds series metadata and visibility from the given model. */
	public final void bindSeriesDetails(StreamDataModel model) {
		ActivityDetailBinding b = (ActivityDetailBinding) this.getBinding();

		ToolbarBinding toolbarBinding = ((ActivityDetailBinding) this.getBinding()).toolbar;
		TextView titleText = (TextView) toolbarBinding.titleText;
		titleText.setText(model.getName());

		((ActivityDetailBinding) this.getBinding()).loadingView.setVisibility(View.GONE);
		String director = model.getDirector();
		SeriesInfoBinding bindingDetails = b.infoLayout;

        // Director, release date, genre and cast change their views only when non-empty, so empty
        // values leave the layout defaults in place.
        if (!(director == null || director.length() == 0)) {
			bindingDetails.directorText.setText(model.getDirector());
        }

		String duration = model.getDuration();
        if (!(duration == null || duration.length() == 0)) {
			bindingDetails.durationText.setText(model.getDuration());
        } else {
            // Unlike the other fields, an empty duration hides its whole layout.
            bindingDetails.durationLayout.setVisibility(View.GONE);
        }

		String rating = model.getRating();
        if (!(rating == null || rating.length() == 0)) {
			float starRating;
            if (StringUtils.contains(rating, ",", false)) {
                // Commas become dots before parsing, so "7,6" is read as 7.6.
                rating = StringsKt.replace(rating, ",", ".", false);
            }
            RatingBar infoRatingBar = bindingDetails.ratingBar;
            // The parsed value is halved for the stars, so 7.6 gives 3.8; both rating bars get the
            // same value.
            infoRatingBar.setRating(AppUtils.parseFloat(rating) / 2);
            ActivityDetailBinding b1 = (ActivityDetailBinding) this.getBinding();
            starRating = AppUtils.parseFloat(rating) / 2;
            b1.ratingBar.setRating(starRating);
		}

        String releaseDate = model.getReleaseDate();
        if (!(releaseDate == null || releaseDate.length() == 0)) {
			bindingDetails.releaseDateText.setText(model.getReleaseDate());
        }
		String genre = model.getGenre();
        if (!(genre == null || genre.length() == 0)) {
			bindingDetails.genreText.setText(model.getGenre());
        }
		String cast = model.getCast();
        if (!(cast == null || cast.length() == 0)) {
			bindingDetails.castText.setText(model.getCast());
        }

        ActivityDetailBinding trailerBinding = (ActivityDetailBinding) this.getBinding();
        String youtubeTrailer = model.getYoutubeTrailer();
        // The trailer button is visible only when a YouTube trailer value is present.
        ViewUtils.setVisible(trailerBinding.trailerButton, !(youtubeTrailer == null || youtubeTrailer.length() == 0));
		String description = model.getDescription();
        if (description == null || description.length() == 0) {
            // The plot is used only when the description is null or empty.
            final String plot = model.getPlot();
            if (!(plot == null || plot.length() == 0)) {
                description = plot;
            }
        }
        if (!(description == null || description.length() == 0)) {
			ViewUtils.setVisible(bindingDetails.descriptionLayout, true);
			bindingDetails.descriptionText.setText(description);
        }

		String backdropPath = model.getBackdropPath();

        if (!(backdropPath == null || backdropPath.length() == 0) && !backdropsLoaded) {
            // clear() empties the list object currently held before the field is pointed at a new
            // list below.
            backdropUrls.clear();
            Pattern pattern = Pattern.compile(",");
            Matcher matcher = pattern.matcher(backdropPath);
            Collection parts;
            // Without a comma the whole path becomes a single URL.
            if (!matcher.find()) {
                parts = CollectionUtils.listOf(backdropPath.toString());
            } else {
                ArrayList splitParts = new ArrayList<>(10);
                int start = 0;
                do {
                    // Pieces between commas are kept even when empty, so "a,,b" gives "a", "", "b"
                    // and a trailing comma adds a final "", which is why loadRandomBackdrop copes
                    // with empty entries.
                    splitParts.add(backdropPath.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                splitParts.add(backdropPath.subSequence(start, backdropPath.length()).toString());
                parts = splitParts;
            }
            String[] urlArray = (String[]) parts.toArray(new String[0]);

            List urlList = CollectionUtils.listOf(Arrays.copyOf(urlArray, urlArray.length));

            // The list is copied into an ArrayList before the random pick reads it.
            backdropUrls = new ArrayList(urlList);
            loadRandomBackdrop();
        }

		bindingDetails.infoContent.setVisibility(View.VISIBLE);
        bindingDetails.infoLoading.setVisibility(View.GONE);
	}

	public final void restoreLastWatched() {
        // The episodes loading indicator is hidden first, even when no episodes are present.
        ViewUtils.hide(((ActivityDetailBinding) getBinding()).episodesLoading, true);

        // Nothing else happens until allEpisodes has been filled, and because it is non-empty,
        // seasonNumbers below always holds at least one entry, which makes the later get(0) calls
        // valid.
        if (!allEpisodes.isEmpty()) {
            HashSet seasonSet = new HashSet();

            for (EpisodeSeasonModel episode : (ArrayList<EpisodeSeasonModel>) allEpisodes) {
                // A null season counts as season 0 here, as it does in onSeasonSelected.
                Integer seasonNumber = episode.getSeasonNumber() != null ? episode.getSeasonNumber() : 0;
                seasonSet.add(seasonNumber);
            }

            seasonNumbers.clear();
            seasonNumbers.addAll(seasonSet);
            // The HashSet removes duplicates, so seasons 1, 1, 2, null give 0, 1, 2 before
            // sorting.
            SortUtils.sort(seasonNumbers);


            if (!seasonNumbers.isEmpty()) {
                ViewUtils.setVisible(((ActivityDetailBinding) getBinding()).seasonText, true);
                ViewUtils.hide(((ActivityDetailBinding) getBinding()).noSeasonsText, true);
            } else {
                ViewUtils.hide(((ActivityDetailBinding) getBinding()).seasonText, true);
                ViewUtils.setVisible(((ActivityDetailBinding) getBinding()).noSeasonsText, true);
            }

            // Last watched episode of this series from the recent watches table
            MovieDetailViewModel viewModel = getViewModel();
            StreamDataModel series = this.seriesModel;
            String seriesId = series != null ? series.getSeriesId() : null;
            RecentWatchDatabase database = viewModel.apiService.recentWatchDatabase;
            SharedPreferences prefs = AppPreferences.prefs;
            String userId = "-1";
            if (prefs != null) {
                // A missing stored user id falls back to "-1", the same default used when
                // preferences are unavailable.
                String storedUserId = prefs.getString("userId", "-1");
                if (storedUserId != null) {
                    userId = storedUserId;
                }
            }
            String query = "SELECT * FROM table_recent_watches WHERE userid=? AND series_id=?";
            StreamDataModel recentWatchModel = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase writableDatabase = database.getWritableDatabase();
                // The opened database is also stored on the helper's database field.
                database.database = writableDatabase;
                if (writableDatabase != null) {
                    // Both values are bound as query arguments; a null series id is bound as the
                    // text "null".
                    cursor = writableDatabase.rawQuery(query, new String[]{userId, String.valueOf(seriesId)});
                } else {
                    cursor = null;
                }
                StreamDataModel found = null;
                // The loop keeps only the last row read, so with several matching rows the last
                // one returned wins.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        found = RecentWatchDatabase.cursorToStreamModel(cursor);
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
                recentWatchModel = found;
            } catch (Exception e) {
                e.printStackTrace();
                CollectionUtils.logError(database, String.valueOf(e.getCause()));
                Logger2.log("", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (recentWatchModel != null) {
                int lastEpisodeId = recentWatchModel.getEpisodeId();

                // Find the matching episode among all episodes
                if (!allEpisodes.isEmpty()) {
                    Iterator episodeIterator = allEpisodes.iterator();
                    while (episodeIterator.hasNext()) {
                        EpisodeSeasonModel episode = (EpisodeSeasonModel) episodeIterator.next();

                        Integer episodeId = episode.getId();

                        // A null id never matches; if no episode matches, selectedEpisode keeps
                        // its previous value.
                        if (episodeId != null && episodeId.intValue() == lastEpisodeId) {
                            selectedEpisode = episode;
                            break;
                        }
                    }

                    // The first season equal to the recorded one is chosen; otherwise the first
                    // sorted season is used, so with seasons 1, 2, 3 a recorded 2 selects 2 and a
                    // recorded 5 selects 1.
                    Iterator iterator = seasonNumbers.iterator();
                    int season;
                    while (true) {
                        if (!iterator.hasNext()) {
                            season = ((Number) seasonNumbers.get(0)).intValue();
                            break;
                        }
                        season = ((Number) iterator.next()).intValue();
                        if (season == recentWatchModel.getSeasonNumber()) {
                            selectedSeason = season;
                            break;
                        }
                    }

                    // This refills episodes and the recycler; because selectedEpisode is already
                    // set, showEpisodes keeps it, and the label is then refreshed for it.
                    onSeasonSelected(season);
                    updateEpisodeLabel();
                }
            } else {
                // With no selected episode this label call changes nothing; the following
                // onSeasonSelected lets showEpisodes pick the first episode of the first season
                // and update the label itself.
                updateEpisodeLabel();
                Object firstSeason = seasonNumbers.get(0);
                this.onSeasonSelected(((Number) firstSeason).intValue());
            }
        }
    }
}
