/*
 * Runs a full-screen player that picks what to play from its launch intent and steps through a
 * queue, keeping all playback state in static fields of PlayerSession. onCreate reads the "type"
 * extra and calls initPlayer before choosing one of three routes: a timeshift URL played directly,
 * a phone series episode list copied from SeriesCache, or loadMovie for movies and TV series. The
 * series and movie routes reach loadCurrentItem, which uses PlayerSession.retryCount as the index
 * into pendingItemsC (episodes, series off TV) or pendingItemsB (streams, everything else).
 * loadCurrentItem sets currentSource, then either plays it or first offers to resume. onNextItem
 * and onPreviousItem move that index with wrap-around, and onPlaybackEnded either previews the
 * next item in a dialog or closes the screen.
 */
package com.aldator.ultraxcplayer.players.exo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.AutoPlayDialogFragment;
import unnamed.BasePlayerActivity;
import unnamed.CollectionsUtils;
import unnamed.CoreUtils;
import unnamed.DeviceUtils;
import unnamed.DispatchFunction;
import unnamed.FunctionObserver;
import unnamed.ContextListener;
import unnamed.LiveCache;
import unnamed.LoadSeriesCoroutine;
import unnamed.ParcelableExtras;
import androidx.media3.common.Player;
import unnamed.PlayerControls;
import unnamed.PlayerHelper;
import unnamed.RecentWatchViewModel;
import unnamed.ResumeCallback;
import unnamed.SeriesCache;
import unnamed.ViewUtils;

/**
 * Hilt injects into this activity, and it receives player events as a Player.Listener; the
 * overridden on* hooks below are where queue navigation and end-of-playback handling happen.
 */
@AndroidEntryPoint
public final class StreamExoPlayerActivity extends BasePlayerActivity implements Player.Listener {
    // Stability marker, always 0.
    public static final int STABILITY_FLAGS = 0;

    /**
     * True between onPostResume and onPause. onPlaybackEnded shows the auto-play dialog only while
     * this is true, because committing a fragment transaction after the state is saved throws
     * IllegalStateException.
     */
    public boolean isResumed = true;

    /**
     * Passes 1 to BasePlayerActivity, sets injected to false and registers a ContextListener;
     * androidx runs such listeners once the activity has a context.
     */
    public StreamExoPlayerActivity() {
        super(1);
        injected = false;
        addOnContextAvailableListener(new ContextListener(0, this));
    }

    /**
     * Finds the position of the item with this id in the current mode's list. Series off TV use
     * episodes in pendingItemsC, compared by String.valueOf(getId()); every other mode uses
     * streams in pendingItemsB, compared by getStreamId(). With no match the result is 0, so an
     * unknown id selects the first item; with duplicate ids the last match wins. Example: stream
     * ids ["7", "9", "9"] and id "9" give 2.
     */
    public static int findIndex(String id) {
        boolean isSeries = CoreUtils.areEqual(PlayerSession.defaultStreamType, "series");
        int index = 0;
        if (isSeries && !DeviceUtils.isTv()) {
            int position = 0;
            for (Object item : PlayerSession.pendingItemsC) {
                int next = position + 1;
                // The counter can only go negative by wrapping past Integer.MAX_VALUE, and that
                // case ends the loop with an exception.
                if (position < 0) {
                    CollectionsUtils.throwIndexOverflow();
                    throw null;
                }
                if (String.valueOf(((EpisodeSeasonModel) item).getId()).equals(id)) {
                    index = position;
                }
                position = next;
            }
            return index;
        }
        Iterator iterator = PlayerSession.pendingItemsB.iterator();
        int found = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsUtils.throwIndexOverflow();
                throw null;
            }
            if (CoreUtils.areEqual(((StreamDataModel) item).getStreamId(), id)) {
                found = index;
            }
            index = next;
        }
        return found;
    }

    @Override
    public final void onSeekTo(long position, boolean isRewind) {
    }

    /**
     * Every caller sets PlayerSession.currentSource first; this method only hands that value to
     * playUrl.
     */
    public final void playCurrent() {
        playUrl(PlayerSession.currentSource);
    }

    /**
     * Loads the single stream passed in the intent. Recent-watch types are first folded into
     * "movie", so later type checks treat them as movies, and a missing model closes the screen.
     * With auto_play_next_movies on, it resolves a category id, passes the type, category id and
     * stream type to saveRecentWatch, and returns without starting playback. startPlayback is the
     * method that fills pendingItemsB from ExoPlayerContext.playlist and selects an item.
     */
    public final void loadMovie() {
        if (CoreUtils.areEqual(PlayerSession.defaultStreamType, "recent_watch_series")
                || CoreUtils.areEqual(PlayerSession.defaultStreamType, "recent_watch_movie")) {
            PlayerSession.defaultStreamType = "movie";
            PlayerSession.streamType = "movie";
        }
        StreamDataModel streamData;
        // Newer API levels read the parcelable through ParcelableExtras; older ones read the
        // "model" extra directly.
        if (DeviceUtils.isNewApi()) {
            final Intent intent = getIntent();
            streamData = intent != null ? (StreamDataModel) ParcelableExtras.getStreamDataModel(intent) : null;
        } else {
            final Intent intent = getIntent();
            streamData = intent != null ? (StreamDataModel) intent.getParcelableExtra("model") : null;
        }
        PlayerSession.streamData = streamData;
        // The playlist handler (auto-play next) knows the playing stream under this name.
        ExoPlayerContext.currentStream = streamData;
        if (streamData == null) {
            finish();
            return;
        }

        final SharedPreferences preferences = AppPreferences.preferences;
        if (preferences != null ? preferences.getBoolean("auto_play_next_movies", false) : false) {
            final Intent intent = getIntent();
            String categoryId;
            // A missing extra defaults to "-1". Any value other than "-3" is then replaced by the
            // stream's own category: the playlist category for the "playlist" type, the regular
            // category otherwise. "-3" is kept as given.
            if (intent == null || (categoryId = intent.getStringExtra("category_id")) == null) {
                categoryId = "-1";
            }
            if (!categoryId.equals("-3")) {
                if (CoreUtils.areEqual(PlayerSession.defaultStreamType, "playlist")) {
                    final StreamDataModel streamData2 = PlayerSession.streamData;
                    if (streamData2 != null) {
                        categoryId = streamData2.getPlaylistCategoryId();
                    }
                } else {
                    final StreamDataModel streamData3 = PlayerSession.streamData;
                    if (streamData3 != null) {
                        categoryId = streamData3.getCategoryId();
                    }
                }
            }
            final RecentWatchViewModel viewModel = getViewModel();
            final String type = PlayerSession.defaultStreamType;
            final StreamDataModel current = PlayerSession.streamData;
            viewModel.saveRecentWatch(type, categoryId, current != null ? current.getStreamType() : null);
            return;
        }
        // Without auto-play, the queue is reduced to this one stream before it is loaded.
        final StreamDataModel streamData3 = PlayerSession.streamData;
        if (streamData3 != null) {
            PlayerSession.pendingItemsB.clear();
            PlayerSession.pendingItemsB.add(streamData3);
        }
        loadCurrentItem();
    }

    /**
     * Releases the player, then leaves the same way the on-screen back button does by clicking it
     * in code. If the controls or the button are absent, only the release happens.
     */
    public final void closePlayer() {
        releasePlayer();
        final PlayerControls playerControls = getViewModel().playerState;
        if (playerControls != null) {
            View backButton = playerControls.backButton;
            if (backButton != null) {
                backButton.performClick();
            }
        }
    }

    /**
     * Loads the item at PlayerSession.retryCount, then either plays it or asks about resuming.
     * Series on TV use streams, with the stream id as the source. Series off TV use episodes, with
     * the URL from PlayerHelper.getEpisodeUrl. Every other type uses streams, with the URL from
     * PlayerHelper.getStreamUrl. When a recent-watch record exists, seekPosition takes the stored
     * time. If resumeEnable (default true) is on, playback then stops and
     * CoreUtils.showResumeDialog hands the choice to a ResumeCallback instead of playing.
     */
    public final void loadCurrentItem() {
        try {
            if (CoreUtils.areEqual(PlayerSession.defaultStreamType, "series")) {
                if (DeviceUtils.isTv()) {
                    final SharedPreferences preferences = AppPreferences.preferences;
                    if ((preferences != null ? preferences.getBoolean("auto_play_next_movies", false) : false)
                            && !PlayerSession.pendingItemsB.isEmpty()) {
                        // The queue is consulted only when auto-play is on; otherwise the stream
                        // that loadMovie stored stays current.
                        PlayerSession.streamData = (StreamDataModel) PlayerSession.pendingItemsB.get(PlayerSession.retryCount);
                    }
                    final StreamDataModel streamData = PlayerSession.streamData;
                    if (streamData != null) {
                        setVideoTitle(streamData.getName());
                        final String streamId = streamData.getStreamId();
                        // On this branch the stream id itself is the source, and "" is used when
                        // it is null.
                        PlayerSession.currentSource = streamId == null ? "" : streamId;
                        final RecentWatchViewModel viewModel = getViewModel();
                        final StreamDataModel current = PlayerSession.streamData;
                        final String currentId = current != null ? current.getStreamId() : null;
                        final StreamDataModel currentTyped = PlayerSession.streamData;
                        final String currentType = currentTyped != null ? currentTyped.getStreamType() : null;
                        // With no saved progress, the controls' position is set to 0 so the stream
                        // starts from the beginning.
                        if (!viewModel.repository.recentWatchDatabase.hasRecentStreamWatch(currentId, currentType)) {
                            final PlayerControls playerState = getViewModel().playerState;
                            if (playerState != null) {
                                playerState.playbackPosition = 0L;
                            }
                            playCurrent();
                            return;
                        }
                        PlayerSession.seekPosition = getViewModel().getStreamWatchTime(streamData.getStreamId());
                        final PlayerControls playerState2 = getViewModel().playerState;
                        if (playerState2 != null) {
                            playerState2.playbackPosition = PlayerSession.seekPosition;
                        }
                        // The resume path runs only when getUrl_2() returns true.
                        if (streamData.getUrl_2()) {
                            final SharedPreferences preferences2 = AppPreferences.preferences;
                            if (preferences2 != null ? preferences2.getBoolean("resumeEnable", true) : true) {
                                final String name = streamData.getName();
                                final String title = name != null ? name : "";
                                stopPlayback();
                                CoreUtils.showResumeDialog(this, title, new ResumeCallback(this));
                                return;
                            }
                            playCurrent();
                            return;
                        }
                    }
                } else if (!PlayerSession.pendingItemsC.isEmpty()) {
                    final EpisodeSeasonModel episodeSeasonModel = (EpisodeSeasonModel) PlayerSession.pendingItemsC.get(PlayerSession.retryCount);
                    PlayerSession.episodeSeasonModel = episodeSeasonModel;
                    setVideoTitle(episodeSeasonModel != null ? episodeSeasonModel.getTitle() : null);
                    PlayerSession.currentSource = PlayerHelper.getEpisodeUrl(PlayerSession.episodeSeasonModel);
                    final RecentWatchViewModel viewModel = getViewModel();
                    final EpisodeSeasonModel current = PlayerSession.episodeSeasonModel;
                    final Integer currentId = current != null ? current.getId() : null;
                    // With saved progress, seekPosition takes the stored episode time before the
                    // prompt; without it, the episode plays at once.
                    if (viewModel.repository.recentWatchDatabase.hasRecentEpisodeWatch(currentId)) {
                        final RecentWatchViewModel viewModel2 = getViewModel();
                        final EpisodeSeasonModel watched = PlayerSession.episodeSeasonModel;
                        PlayerSession.seekPosition = viewModel2.getEpisodeWatchTime(watched != null ? watched.getId() : null);
                        final SharedPreferences preferences3 = AppPreferences.preferences;
                        if (preferences3 != null ? preferences3.getBoolean("resumeEnable", true) : true) {
                            String str = "";
                            final EpisodeSeasonModel titled = PlayerSession.episodeSeasonModel;
                            if (titled != null) {
                                final String title = titled.getTitle();
                                if (title != null) {
                                    str = title;
                                }
                            }
                            stopPlayback();
                            CoreUtils.showResumeDialog(this, str, new ResumeCallback(this));
                            return;
                        }
                        playCurrent();
                        return;
                    }
                    playCurrent();
                    return;
                }
            } else {
                final SharedPreferences preferences = AppPreferences.preferences;
                if ((preferences != null ? preferences.getBoolean("auto_play_next_movies", false) : false)
                        && !PlayerSession.pendingItemsB.isEmpty()) {
                    PlayerSession.streamData = (StreamDataModel) PlayerSession.pendingItemsB.get(PlayerSession.retryCount);
                }
                final StreamDataModel streamData = PlayerSession.streamData;
                if (streamData == null) {
                    finish();
                    return;
                }
                setVideoTitle(streamData.getName());
                PlayerSession.currentSource = PlayerHelper.getStreamUrl(streamData);
                // Reset so that a stream without saved progress starts at 0, not at a position the
                // previous item left in the shared session.
                PlayerSession.seekPosition = 0L;
                final RecentWatchViewModel viewModel = getViewModel();
                final String streamId = streamData.getStreamId();
                final String streamType = streamData.getStreamType();
                if (viewModel.repository.recentWatchDatabase.hasRecentStreamWatch(streamId, streamType)) {
                    PlayerSession.seekPosition = getViewModel().getStreamWatchTime(streamData.getStreamId());
                    if (streamData.getUrl_2()) {
                        final SharedPreferences preferences2 = AppPreferences.preferences;
                        if (preferences2 != null ? preferences2.getBoolean("resumeEnable", true) : true) {
                            final String name = streamData.getName();
                            final String title = name != null ? name : "";
                            stopPlayback();
                            CoreUtils.showResumeDialog(this, title, new ResumeCallback(this));
                            return;
                        }
                        playCurrent();
                        return;
                    }
                } else if (streamData.getUrl_2()) {
                    playCurrent();
                    return;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Points retryCount at the item with id s in the current mode's list and loads it; an empty
     * list closes the screen instead. Because findIndex falls back to 0, an id that isn't in the
     * list loads the first item.
     */
    public final void selectItem(final String s) {
        if (CoreUtils.areEqual(PlayerSession.defaultStreamType, "series") && !DeviceUtils.isTv()) {
            if (!PlayerSession.pendingItemsC.isEmpty()) {
                PlayerSession.retryCount = findIndex(s);
                loadCurrentItem();
                return;
            }
            finish();
            return;
        }
        if (!PlayerSession.pendingItemsB.isEmpty()) {
            PlayerSession.retryCount = findIndex(s);
            loadCurrentItem();
            return;
        }
        finish();
    }

    /**
     * The auto-play queue arrived (the category's streams, handed to ExoPlayerContext.playlist): it becomes the
     * queue and the stream with the given id plays.
     */
    public final void startPlayback(String streamId) {
        PlayerSession.pendingItemsB.clear();
        for (Object item : ExoPlayerContext.playlist) {
            PlayerSession.pendingItemsB.add((StreamDataModel) item);
        }
        // selectItem closes the screen if the received playlist was empty.
        selectItem(streamId);
    }

    @Override
    public final void onPlaybackStarted() {
    }

    @Override
    public final void onPlaybackStopped() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollectionsUtils.configureWindow(this);
        setContentView(getBinding().root);

        // Observe loading
        LiveData isLoading = getViewModel().isLoading;
        // Loading-state changes reach this activity through DispatchFunction, and LiveData
        // delivers them only while the activity's lifecycle is at least started.
        DispatchFunction showLoading = new DispatchFunction(this, 15);
        isLoading.observe(this, new FunctionObserver(showLoading, 6));

        final Intent intent = getIntent();
        String type;
        // A missing "type" means movie. defaultStreamType and streamType start equal; loadMovie
        // may later fold recent-watch types into "movie".
        if (intent == null || (type = intent.getStringExtra("type")) == null) {
            type = "movie";
        }
        PlayerSession.defaultStreamType = type;
        PlayerSession.streamType = type;
        // A new screen's item starts from its beginning unless the resume prompt answers otherwise.
        PlayerSession.resumePosition = 0;

        // The player is initialised before any route below can call playUrl or stopPlayback.
        initPlayer();
        final String mode = PlayerSession.defaultStreamType;

        // Timeshift plays the "url" extra as given, with no queue and no resume lookup, and its
        // seek buttons are enabled.
        if (CoreUtils.areEqual(mode, "timeshift")) {
            final Intent timeshiftIntent = getIntent();
            final String url = timeshiftIntent != null ? timeshiftIntent.getStringExtra("url") : null;
            final String name = getIntent().getStringExtra("title");
            setVideoTitle(name == null ? "" : name);
            final PlayerControls controls = getViewModel().playerState;

            if (controls != null) {
                ViewUtils.setVisible(controls.backButton, true);
                ViewUtils.setVisible(controls.playPauseButton, true);
                ImageButton rewindButton = controls.rewindButton;
                if (rewindButton != null) {
                    ViewUtils.setButtonEnabled(rewindButton, true);
                }
                ImageButton forwardButton = controls.forwardButton;
                if (forwardButton != null) {
                    ViewUtils.setButtonEnabled(forwardButton, true);
                }
            }
            if (url != null && url.length() != 0) {
                PlayerSession.currentSource = url;
                playCurrent();
                return;
            }
            // A missing or empty URL shows a "file not supported" message and then leaves through
            // the back-press dispatcher.
            int toastLength = AppConfig.TOAST_LENGTH;
            LiveCache.make(this, 3000, 3, "file not supported").show();
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (CoreUtils.areEqual(mode, "series")) {
            // On TV, series go through loadMovie and use the stream queue instead of the episode
            // list.
            if (DeviceUtils.isTv()) {
                loadMovie();
                return;
            }
            StreamDataModel streamData;
            if (DeviceUtils.isNewApi()) {
                final Intent modelIntent = getIntent();
                streamData = modelIntent != null ? (StreamDataModel) ParcelableExtras.getStreamDataModel(modelIntent) : null;
            } else {
                final Intent modelIntent = getIntent();
                streamData = modelIntent != null ? (StreamDataModel) modelIntent.getParcelableExtra("model") : null;
            }
            PlayerSession.streamData = streamData;
            EpisodeSeasonModel episodeSeasonModel = null;
            if (DeviceUtils.isNewApi()) {
                final Intent episodeIntent = getIntent();
                if (episodeIntent != null) {
                    episodeSeasonModel = (EpisodeSeasonModel) ParcelableExtras.getEpisodeSeasonModel(episodeIntent);
                }
            } else {
                final Intent episodeIntent = getIntent();
                if (episodeIntent != null) {
                    episodeSeasonModel = (EpisodeSeasonModel) episodeIntent.getParcelableExtra("episode_model");
                }
            }
            PlayerSession.episodeSeasonModel = episodeSeasonModel;
            // A new list holding the cached episodes, so later changes to SeriesCache.episodes
            // don't change the queue being stepped through.
            PlayerSession.pendingItemsC = new ArrayList<>();
            PlayerSession.pendingItemsC.addAll(SeriesCache.episodes);
            if (PlayerSession.pendingItemsC.isEmpty()) {
                finish();
            }
            // The episode passed in picks the starting position through its id; without one, the
            // screen closes.
            final EpisodeSeasonModel selected = PlayerSession.episodeSeasonModel;
            if (selected != null) {
                selectItem(String.valueOf(selected.getId()));
                return;
            }
            finish();
            return;
        }
        loadMovie();
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        isResumed = true;
    }

    @Override
    public final void onNextItem() {
        // Moves retryCount forward in the current mode's list, wrapping from the last item to the
        // first: with 3 items, index 2 becomes 0. An empty list leaves the index as it is, and
        // loadCurrentItem then handles the empty case.
        if (CoreUtils.areEqual(PlayerSession.defaultStreamType, "series") && !DeviceUtils.isTv()) {
            if (!PlayerSession.pendingItemsC.isEmpty()) {
                if (PlayerSession.retryCount == PlayerSession.pendingItemsC.size() - 1) {
                    PlayerSession.retryCount = 0;
                } else {
                    PlayerSession.retryCount++;
                }
            }
        } else if (!PlayerSession.pendingItemsB.isEmpty()) {
            if (PlayerSession.retryCount == PlayerSession.pendingItemsB.size() - 1) {
                PlayerSession.retryCount = 0;
            } else {
                PlayerSession.retryCount++;
            }
        }
        loadCurrentItem();
    }

    @Override
    public final void onPreviousItem() {
        // Steps back with wrap-around: index 0 becomes size - 1, for example 2 for three items. On
        // an empty list, 0 becomes -1, but loadCurrentItem reads either list only when it isn't
        // empty, so -1 is never used as an index there.
        if (CoreUtils.areEqual(PlayerSession.defaultStreamType, "series") && !DeviceUtils.isTv()) {
            int retryCount = PlayerSession.retryCount;
            if (retryCount == 0) {
                PlayerSession.retryCount = PlayerSession.pendingItemsC.size() - 1;
            } else {
                retryCount--;
                PlayerSession.retryCount = retryCount;
            }
        } else {
            int retryCount = PlayerSession.retryCount;
            if (retryCount == 0) {
                PlayerSession.retryCount = PlayerSession.pendingItemsB.size() - 1;
            } else {
                retryCount--;
                PlayerSession.retryCount = retryCount;
            }
        }
        loadCurrentItem();
    }

    @Override
    public final void onPlaybackEnded() {
        // Starts LoadSeriesCoroutine in the view model's scope with the finished item's type,
        // episode and stream, then decides what follows. The auto-play setting depends on the
        // type: auto_play_next_movies (default off) for "movie", auto_play_next_series (default
        // on) for anything else. With it off, the screen closes. With it on, the next item is
        // previewed in an AutoPlayDialogFragment, and the screen stays open even when no dialog
        // can be shown.
        final RecentWatchViewModel viewModel = getViewModel();
        final StreamDataModel streamData = PlayerSession.streamData;
        final EpisodeSeasonModel episodeSeasonModel = PlayerSession.episodeSeasonModel;
        final String type = PlayerSession.defaultStreamType;
        CoreUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                new LoadSeriesCoroutine(type, episodeSeasonModel, streamData, viewModel, null), 3);
        boolean autoPlayNext;
        if (CoreUtils.areEqual(PlayerSession.defaultStreamType, "movie")) {
            final SharedPreferences preferences = AppPreferences.preferences;
            autoPlayNext = preferences != null ? preferences.getBoolean("auto_play_next_movies", false) : false;
        } else {
            final SharedPreferences preferences = AppPreferences.preferences;
            autoPlayNext = preferences != null ? preferences.getBoolean("auto_play_next_series", true) : true;
        }
        if (autoPlayNext) {
            final SharedPreferences preferences = AppPreferences.preferences;
            // auto_play_next_series is checked again here for every type, so a movie also needs it
            // on. The dialog is skipped while the activity is finishing or destroyed, or while
            // PlayerHelper.isEpisodePopUp is set.
            if ((preferences != null ? preferences.getBoolean("auto_play_next_series", true) : true)
                    && (!isDestroyed() && !isFinishing())
                    && !PlayerHelper.isEpisodePopUp) {
                final String nextType = PlayerSession.defaultStreamType;
                final int retryCount = PlayerSession.retryCount;
                final ArrayList pendingItemsB = PlayerSession.pendingItemsB;
                final ArrayList pendingItemsC = PlayerSession.pendingItemsC;
                String title;
                String backdropPath;
                // The next item is at retryCount + 1 with wrap-around, matching onNextItem: with a
                // queue of 4 at index 3, item 0 is shown. Episodes supply their title and backdrop
                // path; streams supply their name and icon.
                if (nextType.equals("series") && !DeviceUtils.isTv()) {
                    if (!PlayerSession.pendingItemsC.isEmpty()) {
                        EpisodeSeasonModel nextEpisode;
                        if (retryCount == PlayerSession.pendingItemsC.size() - 1) {
                            nextEpisode = (EpisodeSeasonModel) pendingItemsC.get(0);
                        } else {
                            nextEpisode = (EpisodeSeasonModel) pendingItemsC.get(retryCount + 1);
                        }
                        title = nextEpisode.getTitle();
                        backdropPath = nextEpisode.getBackdropPath();
                    } else {
                        backdropPath = null;
                        title = null;
                    }
                } else if (!pendingItemsB.isEmpty()) {
                    StreamDataModel nextStream;
                    if (retryCount == pendingItemsB.size() - 1) {
                        nextStream = (StreamDataModel) pendingItemsB.get(0);
                    } else {
                        nextStream = (StreamDataModel) pendingItemsB.get(retryCount + 1);
                    }
                    title = nextStream.getName();
                    backdropPath = nextStream.getStreamIcon();
                } else {
                    backdropPath = null;
                    title = null;
                }
                try {
                    // A null or empty title leaves nothing to preview, so no dialog appears.
                    if (isResumed && title != null && title.length() != 0) {
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The dialog's transaction goes on the back stack, so pressing back pops
                        // it and dismisses the dialog.
                        transaction.addToBackStack(null);
                        final AutoPlayDialogFragment dialogFragment = new AutoPlayDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("title", title);
                        arguments.putString("backdrop", backdropPath);
                        dialogFragment.setArguments(arguments);
                        dialogFragment.show(transaction, "dialog");
                        return;
                    }
                } catch (Exception ex) {
                    // Errors from the fragment transaction are printed, and the method then
                    // returns with the screen still open.
                    ex.printStackTrace();
                }
            }
            return;
        }
        // Reached only when auto-play is off.
        finish();
    }

    @Override
    public final void onPlaybackError(int errorCode) {
    }
}
