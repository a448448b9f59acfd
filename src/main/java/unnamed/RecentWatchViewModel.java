/*
 * Backs the player screens: it publishes what to play through streamStatus, streamInfo and
 * streamUrl, resolves redirects on a worker thread before handing the final address to the player
 * activity, reads saved watch times for episodes and streams from the recent-watch SQLite
 * database, and launches recent-watch saves in viewModelScope. Watch-time queries filter by the
 * userId in shared preferences, or "-1" when none is stored. playerState is assigned from outside
 * and may be null; startStream and the redirect callback check it before use. Most LiveData fields
 * are only created here and exposed through getters.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.BasePlayerActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public final class RecentWatchViewModel extends ViewModel {

    /**
     * Source of recentWatchDatabase for both watch-time lookups.
     */
    public final ApiService repository;

    public final MutableLiveData loadingLiveData;
    /**
     * Same object as loadingLiveData, so a value set through either name reaches observers of
     * both.
     */
    public final MutableLiveData isLoading;
    public final MutableLiveData watchTimeLiveData;
    public final MutableLiveData seriesLiveData;
    public final MutableLiveData episodesLiveData;
    public final MutableLiveData streamLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData resumeLiveData;
    public final MutableLiveData historyLiveData;
    public final MutableLiveData toastLiveData;
    public final MutableLiveData dialogLiveData;
    /**
     * Null until assigned from outside; startStream and redirectUrlForCast skip it while null.
     */
    public PlayerControls playerState;

    // The live player reads these through getters
    public PlayerControls getPlayerState() {
        return playerState;
    }

    public MutableLiveData getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData getResumeLiveData() {
        return resumeLiveData;
    }

    public MutableLiveData getWatchTimeLiveData() {
        return watchTimeLiveData;
    }

    public MutableLiveData getSeriesLiveData() {
        return seriesLiveData;
    }

    public MutableLiveData getEpisodesLiveData() {
        return episodesLiveData;
    }

    public MutableLiveData getStreamLiveData() {
        return streamLiveData;
    }

    public MutableLiveData getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData getProgressLiveData() {
        return progressLiveData;
    }
    public final IptvRepository apiRepository;

    public final EpgView playbackCallbacks;
    /**
     * Set to 1.0 by the constructor.
     */
    public float playbackSpeed;
    public final ToastMaker toastMaker;

    /** The URL the player screen plays next, the title shown with it and whether it is being loaded. */
    public final MutableLiveData<String> streamUrl = new MutableLiveData<>();
    public final MutableLiveData<String> streamInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> streamStatus = new MutableLiveData<>();
    /** The live player's EPG line (filled by EpgView). */
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public final MutableLiveData<Integer> index = new MutableLiveData<>();
    public final MutableLiveData<String> programName = new MutableLiveData<>();
    public final MutableLiveData<String> programTime = new MutableLiveData<>();
    public final MutableLiveData<String> secondaryProgramName = new MutableLiveData<>();
    public final MutableLiveData<String> secondaryProgramTime = new MutableLiveData<>();
    /** Told when a watch-time save (WatchTimeUpdater, WatchTimeCheck) is done. */
    public final MutableLiveData<Boolean> watchUpdated = new MutableLiveData<>();

    /** Plays a live channel (or radio) from the stored server. */
    public final void loadLiveStreams(long position, StreamDataModel model, boolean autoPlay) {
        // A null model publishes nothing, so the current stream stays as it was.
        if (model != null) {
            startStream(position, FullscreenFlag.buildStreamUrl(model), model.getName(), autoPlay);
        }
    }

    /** Plays a series episode from the stored server. */
    public final void loadEpisodes(long position, StreamDataModel model, EpisodeSeasonModel episode, boolean autoPlay) {
        // Only episode is checked for null; the URL and the title both come from it.
        if (episode != null) {
            startStream(position, PlayerHelper.getEpisodeUrl(episode), episode.getTitle(), autoPlay);
        }
    }

    /** Plays a movie (or, on TV, an episode given as a stream) from the stored server. */
    public final void loadVOD(long position, StreamDataModel model, boolean autoPlay) {
        if (model != null) {
            startStream(position, PlayerHelper.getStreamUrl(model), model.getName(), autoPlay);
        }
    }

    /**
     * Hands the screen its next URL. With autoPlay the player seeks to position once it is ready (a reload resumes
     * where it was); without it the item starts from its beginning.
     */
    public final void startStream(long position, String url, String title, boolean autoPlay) {
        // Static, so shared with the player activity: autoPlay true with position 90000 stores
        // 90000, while false stores 0.
        BasePlayerActivity.resumePosition = autoPlay ? position : 0;
        if (playerState != null) {
            playerState.autoPlay = autoPlay;
        }
        // setValue must run on the main thread, so startStream must too; the URL is set last so
        // its observers already find the new status and title.
        streamStatus.setValue(Boolean.TRUE);
        streamInfo.setValue(title);
        streamUrl.setValue(url);
    }

    /**
     * Follows the URL's redirects off the main thread and plays where they end, so a cast receiver later gets the
     * final address; a failed lookup plays the URL as given.
     */
    public final void redirectUrlForCast(String url) {
        // Bound to the main looper, so the worker thread can hand the result back to the UI
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String resolved = url;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setInstanceFollowRedirects(true);
                // A HEAD request avoids fetching the body; getResponseCode sends it and follows
                // redirects, after which getURL holds the final address. Connect and read each
                // wait at most 10 seconds.
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.getResponseCode();
                resolved = connection.getURL().toString();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Effectively final copy, needed because the lambda below cannot capture the
            // reassigned resolved.
            String target = resolved;
            main.post(() -> {
                // playerState is read when the post runs, not when the thread started, so if it or
                // its activity is null by then nothing plays.
                PlayerControls controls = playerState;
                if (controls != null && controls.activity != null) {
                    BasePlayerActivity.prepareMedia(controls.activity, target, SourceType.URL);
                }
            });
        }).start();
    }

    /**
     * Returns the stored watchtime for this episode and user, or 0 when there is no row or the
     * lookup fails; a null episodeId binds the text "null".
     */
    public final long getEpisodeWatchTime(Integer episodeId) {
        RecentWatchDatabase watchDatabase = repository.recentWatchDatabase;
        SharedPreferences preferences = AppPreferences.preferences;
        String userId = "-1";
        if (preferences != null) {
            String storedUserId = preferences.getString("userId", "-1");
            if (storedUserId != null) {
                userId = storedUserId;
            }
        }
        // Episode and user ids are bound as query arguments
        String query = "SELECT *FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1";
        Log.i("query", " " + query);
        long watchTime = 0L;
        try {
            SQLiteDatabase readableDatabase = watchDatabase.getReadableDatabase();
            // Stores the readable handle on the shared database object as well as using it
            // locally.
            watchDatabase.database = readableDatabase;
            Cursor cursor = null;
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(query, new String[] {String.valueOf(episodeId), userId});
            }
            // LIMIT 1 makes the loop run at most once; when moveToFirst is false there is no row
            // and watchTime stays 0.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchTime = NumberUtils.parseLong(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            return watchTime;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(watchDatabase, String.valueOf(e.getCause()));
            ErrorLogger.log("", e);
            return watchTime;
        }
    }

    /**
     * Same lookup as getEpisodeWatchTime against the stream table, keyed by streamId. Here
     * getReadableDatabase runs before the try, so a failure opening the database reaches the
     * caller instead of returning 0.
     */
    public final long getStreamWatchTime(String streamId) {
        RecentWatchDatabase watchDatabase = repository.recentWatchDatabase;
        watchDatabase.database = watchDatabase.getReadableDatabase();
        SharedPreferences preferences = AppPreferences.preferences;
        String userId = "-1";
        if (preferences != null) {
            String storedUserId = preferences.getString("userId", "-1");
            if (storedUserId != null) {
                userId = storedUserId;
            }
        }
        // Stream and user ids are bound as query arguments
        String query = "SELECT *FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1";
        Cursor cursor = null;
        long watchTime = 0L;
        try {
            SQLiteDatabase database = watchDatabase.database;
            if (database != null) {
                cursor = database.rawQuery(query, new String[] {String.valueOf(streamId), userId});
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchTime = NumberUtils.parseLong(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(watchDatabase, String.valueOf(e.getCause()));
            ErrorLogger.log("", e);
            return watchTime;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return watchTime;
    }


    /**
     * Runs the save as a coroutine in viewModelScope, so it is cancelled when this ViewModel is
     * cleared; the call itself returns at once.
     */
    public final void saveRecentWatch(String type, String streamName, String categoryName) {
        RuntimeUtils.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new ResultPoster(this, type, streamName, categoryName, null),
                3
        );
    }

    /**
     * Hilt supplies all four arguments.
     */
    @Inject
    public RecentWatchViewModel(ApiService repository,
                                IptvRepository apiRepositoryImp,
                                DialogManager dialogManager,
                                ToastMaker toastMaker) {

        this.repository = repository;
        apiRepository = apiRepositoryImp;
        this.toastMaker = toastMaker;
        playbackSpeed = 1.0F;

        loadingLiveData = new MutableLiveData<>();
        // The VOD player observes the playlist under this name.
        isLoading = loadingLiveData;
        new MutableLiveData<>();
        watchTimeLiveData = new MutableLiveData<>();
        seriesLiveData = new MutableLiveData<>();
        episodesLiveData = new MutableLiveData<>();
        streamLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
        progressLiveData = new MutableLiveData<>();
        resumeLiveData = new MutableLiveData<>();
        historyLiveData = new MutableLiveData<>();
        toastLiveData = new MutableLiveData<>();
        dialogLiveData = new MutableLiveData<>();
        new ArrayList<>();
        new ArrayList<>();

        new ArrayList<>();

        // Created after every LiveData field is assigned, so EpgView receives this with them
        // already in place.
        playbackCallbacks = new EpgView(this);



    }
}
