/*
 * Shows the episodes of one series season in a RecyclerView. initViews reads the StreamDataModel
 * passed as "model", splits its backdrop path into backdropUrls, sets the title and posts
 * SeriesCache.episodes to the view model's episodesData, while observeViewModel attaches callbacks
 * to seasonsData and episodesData. selectSeason filters the shared episode cache into
 * filteredEpisodes, and refreshEpisodeList rebuilds the list with a layout chosen by the
 * "seriesItemViewType" preference. Each new EpisodeAdapter receives a copy of the filtered
 * episodes with backdropUrls, the stream data and the injected popUpHelper.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.AppPreferences;
import unnamed.BaseSeriesActivity;
import unnamed.ButtonClickListener;
import kotlin.jvm.internal.Reflection;
import unnamed.CollectionsUtils;
import androidx.core.content.ContextCompat;
import unnamed.DispatchCallback;
import unnamed.DispatchFunction;
import unnamed.EpisodeAdapter;
import unnamed.GeneratedInjectorDispatcher;
import unnamed.Extensions;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.OnSeasonSelectedListener;
import unnamed.SearchBinding;
import unnamed.SeriesBinding;
import unnamed.SeriesCache;
import unnamed.SeriesEpisodeBindingInflater;
import unnamed.ViewModelSupplier;
import unnamed.StreamActions;
import unnamed.SeriesViewModel;
import unnamed.ViewListenerHelper;

@AndroidEntryPoint
public final class SeriesEpisodeActivity extends BaseSeriesActivity implements OnSeasonSelectedListener {
    public static final int DEFAULT_MODE;

    /**
     * Set by SeriesEpisodeActivity_MembersInjector from its provider and passed to every
     * EpisodeAdapter built in refreshEpisodeList.
     */
    @Inject
    public StreamActions popUpHelper;
    /**
     * Null when the intent has no extras or no "model" parcelable; initViews then skips the title,
     * backdrops and episode post.
     */
    public StreamDataModel streamData;
    public int selectedSeason;
    public ArrayList seasonEpisodes;
    /**
     * Episodes of the selected season; refreshEpisodeList copies it before handing it to the
     * adapter.
     */
    public ArrayList filteredEpisodes = new ArrayList<>();
    /**
     * Empty until initViews finds a non-empty backdrop path; each EpisodeAdapter receives this
     * list by reference.
     */
    public ArrayList backdropUrls = new ArrayList<>();
    public final ArrayList seasons = new ArrayList<>();
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public SeriesEpisodeActivity() {
        super(SeriesEpisodeBindingInflater.INSTANCE);
        ViewModelSupplier factory = new ViewModelSupplier(this, 2);
        // ViewModelSupplier index 2 is the factory and indices 0 and 1 fill the other two
        // ViewModelLazy slots; the view model is created on first getValue.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SeriesViewModel.class),
                new ViewModelSupplier(this, 0), factory, new ViewModelSupplier(this, 1));
        // ComponentActivity calls context-available listeners early in onCreate.
        addOnContextAvailableListener(new GeneratedInjectorDispatcher(24, this));
    }

    /**
     * Rebuilds the visible episodes from SeriesCache.episodes for one season number. Episodes with
     * a null season number count as 0. A null cache leaves the list empty, which then shows the
     * empty state.
     */
    @Override
    public final void selectSeason(int season) {
        selectedSeason = season;
        // The same label goes to the search bar's category text and the header; for season 2 it is
        // the sessons string, a space and 2.
        String string = getString(R.string.sessons) + " " + season;
        ((SeriesBinding) getBinding()).searchBar.tvCatSelection.setText(string);
        ((SeriesBinding) getBinding()).header.seasonText.setText(string);
        seasonEpisodes = new ArrayList<>();
        // seasonEpisodes now refers to the cache's own list object, so it sees any change made to
        // that list.
        seasonEpisodes = SeriesCache.episodes;
        // Cleared first so the previous season's episodes are not kept; for cached seasons [1, 2,
        // null, 2] and season 2 the loop keeps the second and fourth episodes.
        filteredEpisodes.clear();
        ArrayList episodes = seasonEpisodes;
        if (episodes != null) {
            for (EpisodeSeasonModel episode : (ArrayList<EpisodeSeasonModel>) episodes) {
                Integer seasonNumber = episode.getSeasonNumber();
                if ((seasonNumber == null ? 0 : seasonNumber.intValue()) != season)
                    continue;
                filteredEpisodes.add(episode);
            }
        }
        // Runs even when nothing matched, so the visibility flags and adapter are refreshed for an
        // empty season too.
        refreshEpisodeList();
    }

    @Override
    public final void bindClickListeners() {
        SearchBinding searchBar = ((SeriesBinding) getBinding()).searchBar;
        // Makes the option row visible and the search icon gone, then shows the title text.
        Extensions.setVisible(searchBar.llOption, true);
        Extensions.setGone(searchBar.ivSearch, true);
        searchBar.tvTitle.setVisibility(View.VISIBLE);
        searchBar.ivBack.setOnClickListener(new ButtonClickListener(this, 1));
        searchBar.llSelectCategories.setOnClickListener(new ButtonClickListener(this, 2));
        ViewListenerHelper.setListener(searchBar.ivSort, new DispatchFunction(this, 13));
    }

    @Override
    public final void observeViewModel() {
        SeriesBinding binding = (SeriesBinding) getBinding();
        kotlin.Lazy lazyViewModel = viewModel;
        // Each LiveData gets its own observer tied to this activity's lifecycle; the seasons
        // callback holds only the binding, the episodes callback holds the binding and the
        // activity.
        LiveData seasonsData = ((SeriesViewModel) lazyViewModel.getValue()).seasonsData;
        DispatchFunction seasonsCallback = new DispatchFunction(binding, 14);
        seasonsData.observe(this, new LiveDataObserver(seasonsCallback, 15));
        LiveData episodesData = ((SeriesViewModel) lazyViewModel.getValue()).episodesData;
        DispatchCallback episodesCallback = new DispatchCallback(5, binding, this);
        episodesData.observe(this, new LiveDataObserver(episodesCallback, 15));
    }

    @Override
    public final void initViews() {
        Bundle extras = getIntent().getExtras();
        this.streamData = extras != null ? (StreamDataModel) extras.getParcelable("model") : null;
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("category_id");
        }
        StreamDataModel streamData = this.streamData;
        if (streamData != null) {
            String backdropPath = streamData.getBackdropPath();
            // A null or empty backdrop path leaves backdropUrls as it was, initially the empty
            // list.
            if (backdropPath != null && backdropPath.length() != 0) {
                backdropUrls.clear();
                // Splitting by hand keeps every segment, empty ones at the end included:
                // "a.jpg,b.jpg" gives [a.jpg, b.jpg] and "a.jpg," gives [a.jpg, ""], whereas
                // String.split would drop that trailing empty string.
                Pattern pattern = Pattern.compile(",");
                Matcher matcher = pattern.matcher(backdropPath);
                Collection parts;
                // With no comma the whole path becomes the only entry.
                if (!matcher.find()) {
                    parts = CollectionsUtils.singletonList(backdropPath.toString());
                } else {
                    ArrayList strings = new ArrayList<>(10);
                    int start = 0;
                    do {
                        strings.add(backdropPath.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // Adds the text after the last comma, which the loop body never reaches.
                    strings.add(backdropPath.subSequence(start, backdropPath.length()).toString());
                    parts = strings;
                }
                String[] urls = (String[]) parts.toArray(new String[0]);
                List list = CollectionsUtils.asList(Arrays.copyOf(urls, urls.length));
                // backdropUrls is replaced by a new list rather than refilled, so adapters built
                // earlier keep their old reference.
                backdropUrls = new ArrayList<>(list);
            }
            ((SeriesBinding) getBinding()).searchBar.tvTitle.setText(streamData.getName());
            ((SeriesViewModel) viewModel.getValue()).episodesData.postValue(SeriesCache.episodes);
        }
        // Called whether or not stream data was found, so the view-type button is set up on every
        // launch.
        setupViewTypeButton();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, passing the banner container and layout from the adBanner include.
        loadBannerAds((RelativeLayout) ((SeriesBinding) getBinding()).adBanner.bannerContainer,
                (RelativeLayout) ((SeriesBinding) getBinding()).adBanner.bannerLayout);
    }

    public final void setupViewTypeButton() {
        // A missing preferences object and a missing key both give view type 1.
        SharedPreferences preferences = AppPreferences.preferences;
        int viewType;
        if (preferences != null) {
            viewType = preferences.getInt("seriesItemViewType", 1);
        } else {
            viewType = 1;
        }
        int iconRes;
        // Type 1 shows ic_grid_epg, type 3 shows ic_list_view, and 2 or any other value shows
        // ic_grid_view.
        if (viewType != 1) {
            iconRes = R.drawable.ic_grid_view;
            if (viewType != 2 && viewType == 3) {
                iconRes = R.drawable.ic_list_view;
            }
        } else {
            iconRes = R.drawable.ic_grid_epg;
        }
        Drawable drawable = ContextCompat.getDrawable(this, iconRes);
        ((SeriesBinding) getBinding()).searchBar.ivType.setImageDrawable(drawable);
        ((SeriesBinding) getBinding()).searchBar.ivType.setOnClickListener(new ButtonClickListener(this, 0));
    }

    public final void refreshEpisodeList() {
        SeriesBinding binding = (SeriesBinding) getBinding();
        // empty goes to setGone for the view-type button and category selector and to setVisible
        // for the empty layout, so those controls follow the list contents.
        boolean empty = filteredEpisodes.isEmpty();
        SearchBinding searchBar = binding.searchBar;
        Extensions.setGone(searchBar.ivType, empty);
        Extensions.setGone(searchBar.llSelectCategories, empty);
        LinearLayout emptyLayout = (LinearLayout) binding.emptyState.emptyLayout;
        Extensions.setVisible(emptyLayout, empty);
        Extensions.setVisible(emptyLayout, empty);
        RecyclerView recyclerView = binding.recyclerView;
        // Dropping the attached views and the recycled pool keeps view holders made under the
        // previous layout manager from being reused under the new one.
        recyclerView.removeAllViewsInLayout();
        recyclerView.getRecycledViewPool().clear();
        recyclerView.setHasFixedSize(true);
        SharedPreferences preferences = AppPreferences.preferences;
        int viewType;
        if (preferences != null) {
            viewType = preferences.getInt("seriesItemViewType", 1);
        } else {
            viewType = 1;
        }
        // Type 2 gives a three-column grid, type 3 a two-column grid, and 1 or any other value a
        // vertical list.
        recyclerView.setLayoutManager(viewType != 2 ? viewType != 3 ? new LinearLayoutManager(this, 1, false) : new GridLayoutManager(this, 2)
                : new GridLayoutManager(this, 3));

        // The adapter gets its own copy, so a later selectSeason clearing and refilling
        // filteredEpisodes does not change the adapter's data before the adapter is replaced.
        ArrayList filteredEpisodesCopy = new ArrayList<>();
        filteredEpisodesCopy.addAll(filteredEpisodes);
        recyclerView.setAdapter(new EpisodeAdapter(filteredEpisodesCopy, this, backdropUrls, this.streamData, popUpHelper));
    }
}
