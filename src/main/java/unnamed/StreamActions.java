/*
 * Stream-level actions for the player UI: showing the per-stream popup menu, casting an episode,
 * clearing a type's cached stream list and removing a stream from favourites or a playlist.
 * showStreamMenu sets item visibility from the calling screen, the favourite state, the cast
 * connection and the stream type. It adds one item per external player and hands clicks to a
 * StreamMenuListener, which shares the player list and cast session through Ref holders.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.images.WebImage;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StreamActions {
    public final DialogManager dialogManager;
    public final EpgManager epgHelper;
    public final ExternalPlayerDataBase externalPlayerDb;
    public final RecentWatchDatabase recentWatchDb;
    public final StreamDatabase streamDb;
    public final ToastMaker toastMaker;

    /**
     * All six collaborators are required; the Kotlin null checks throw on any null argument before
     * any field is set.
     */
    public StreamActions(ExternalPlayerDataBase externalPlayerDb, StreamDatabase streamDb, RecentWatchDatabase recentWatchDb, EpgManager epgHelper, DialogManager dialogManager, ToastMaker toastMaker) {
        Intrinsics.checkNotNullParameter(externalPlayerDb, "externalPlayerDataBase");
        Intrinsics.checkNotNullParameter(streamDb, "streamDataBase");
        Intrinsics.checkNotNullParameter(recentWatchDb, "recentWatchDataBase");
        Intrinsics.checkNotNullParameter(epgHelper, "epgHelper");
        Intrinsics.checkNotNullParameter(dialogManager, "dialogManager");
        Intrinsics.checkNotNullParameter(toastMaker, "toastMaker");
        this.externalPlayerDb = externalPlayerDb;
        this.streamDb = streamDb;
        this.recentWatchDb = recentWatchDb;
        this.epgHelper = epgHelper;
        this.dialogManager = dialogManager;
        this.toastMaker = toastMaker;
    }

    public static final void resetCachedStreams(StreamActions streamActions, String type) {
        if (type != null) {
            // Dispatches on the string's hash before calling equals, so "movie", "live" and
            // "series" each clear their matching cached list; null or any other type leaves every
            // cache as it is.
            int hashCode = type.hashCode();
            if (hashCode != -905838985) {
                if (hashCode != 3322092) {
                    if (hashCode == 104087344 && type.equals("movie")) {
                        MovieCache.movieList = null;
                        return;
                    }
                    return;
                } else if (type.equals("live")) {
                    LiveCache.liveList = null;
                    return;
                } else {
                    return;
                }
            } else if (type.equals("series")) {
                CollectionUtils.seriesList = null;
                return;
            } else {
                return;
            }
        }
    }

    public static void addExternalPlayers(PopupMenu dismissCallback, ArrayList players) {
        if (!players.isEmpty()) {
            int size = players.size();
            // Each player's item uses its list index as both its id and its order, in group 0.
            for (int i = 0; i < size; i++) {
                Menu request = dismissCallback.getMenu();
                request.add(0, i, i, ((ExternalPlayerModelClass) players.get(i)).getAppName());
            }
        }
    }

    /**
     * Does nothing without a cast session. Otherwise it builds movie-type metadata from the
     * episode title (empty when null) and its image, resolves the episode's URL, and loads it
     * through a CastMediaLoader that is given a main-looper handler.
     */
    public static void castEpisode(BaseBindingActivity baseBindingActivity, CastSession castSession, EpisodeSeasonModel episodeSeasonModel, String imageUrl) {
        if (castSession != null) {
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            String title = episodeSeasonModel.getTitle();
            if (title == null) {
                title = "";
            }
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
            String movieimage = episodeSeasonModel.getMovieimage();
            // The episode's own image takes priority over the passed imageUrl; a null fallback
            // becomes empty, and an empty URL adds no image.
            if (movieimage != null && movieimage.length() != 0) {
                imageUrl = episodeSeasonModel.getMovieimage();
            } else if (imageUrl == null || imageUrl.length() == 0) {
                imageUrl = "";
            }
            if (!(imageUrl == null || imageUrl.length() == 0)) {
                mediaMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
            }
            String url = BrowserLauncher.episodeUrl(episodeSeasonModel);
            Handler handler = new Handler(Looper.getMainLooper());
            LogHelper.onCastRequested(baseBindingActivity);
            CastUrlResolver.resolve(url, new CastMediaLoader(url, mediaMetadata, handler, castSession, baseBindingActivity));
        }
    }

    public final void showStreamMenu(Context mContext, View anchor, StreamDataModel streamDataModel, String where, final FavoriteCallback menuItemSelect) {
        Intrinsics.checkNotNullParameter(mContext, "context");
        Intrinsics.checkNotNullParameter(streamDataModel, "model");
        Intrinsics.checkNotNullParameter(where, "type");
        // The player list starts empty and is held in a Ref, so the click listener built later
        // reads whichever list was loaded below.
        final Ref.ObjectRef playersHolder = new Ref.ObjectRef();
        playersHolder.element = new ArrayList();
        final PopupMenu dismissCallback = new PopupMenu(mContext, anchor);
        dismissCallback.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
        final Menu request = dismissCallback.getMenu();
        request.findItem(R.id.add_to_playlist).setVisible(true);
        if (where.equals("playlist")) {
            request.findItem(R.id.add_to_playlist).setVisible(false);
        }
        request.findItem(R.id.add_to_playlist).setVisible(false);
        request.findItem(R.id.remove_from_playlist).setVisible(false);
        // On the favourites screen the unfavourite item is shown without querying the database; on
        // other screens the stream database decides which of the two items shows.
        if (where.equals("favourite")) {
            request.findItem(R.id.unfavorite).setVisible(true);
            request.findItem(R.id.favoirte).setVisible(false);
        } else if (this.streamDb.isFavorite(streamDataModel)) {
            request.findItem(R.id.unfavorite).setVisible(true);
            request.findItem(R.id.favoirte).setVisible(false);
        } else {
            request.findItem(R.id.unfavorite).setVisible(false);
            request.findItem(R.id.favoirte).setVisible(true);
        }
        // Delete shows on the recent-watch screens and for models whose category id is "-4"; a
        // null category id is compared as empty.
        if (where.equals("recent_watch_movie") || where.equals("recent_watch_series")) {
            request.findItem(R.id.delete).setVisible(true);
        } else {
            String categoryId = streamDataModel.getCategoryId();
            if (categoryId == null) {
                categoryId = "";
            }
            if (categoryId.equals("-4")) {
                request.findItem(R.id.delete).setVisible(true);
            }
        }
        final Ref.ObjectRef castContext = new Ref.ObjectRef();
        try {
            // Series skip the cast lookup. For other types, the current session, if any, is stored
            // in castContext for the click listener, and the cast item shows only while that
            // session is connected. Any exception from the cast framework is logged and the menu
            // still opens.
            if (!Intrinsics.areEqual(streamDataModel.getStreamType(), "series")) {
                CastContext sharedInstance = CastContext.getSharedInstance();
                SessionManager sessionManager;
                CastSession castSession = null;
                if (!(sharedInstance == null || (sessionManager = sharedInstance.getSessionManager()) == null)) {
                    castSession = sessionManager.getCurrentCastSession();
                }
                castContext.element = castSession;
                MenuItem findItem = request.findItem(R.id.play_with_cast);
                Object session = castContext.element;
                findItem.setVisible(session != null && ((CastSession) session).isConnected());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("df", "" + e);
        }
        String streamType = streamDataModel.getStreamType();
        if (Intrinsics.areEqual(streamType, "series")) {
            // Series add external players only when the stored login type is "xtream code m3u",
            // with "xtream code api" as the default when preferences or the value are missing;
            // otherwise playersHolder keeps its empty list.
            String loginType = "xtream code api";
            SharedPreferences prefs = AppPreferences.prefs;
            if (prefs != null) {
                String string = prefs.getString("login_type", "xtream code api");
                if (string != null) {
                    loginType = string;
                }
            }
            if (loginType.equals("xtream code m3u")) {
                ArrayList players = this.externalPlayerDb.getExternalPlayers();
                playersHolder.element = players;
                addExternalPlayers(dismissCallback, players);
            }
        } else if (Intrinsics.areEqual(streamType, "live")) {
            // Live streams add players, show catchup only when the tv archive flag equals "1", and
            // always show recording.
            ArrayList players = this.externalPlayerDb.getExternalPlayers();
            playersHolder.element = players;
            addExternalPlayers(dismissCallback, players);
            request.findItem(R.id.catchup).setVisible(StringsKt.equals(streamDataModel.getTvArchive(), "1", false));
            request.findItem(R.id.recording).setVisible(true);
        } else {
            // Any other stream type, including null, adds players and hides recording.
            ArrayList players = this.externalPlayerDb.getExternalPlayers();
            playersHolder.element = players;
            addExternalPlayers(dismissCallback, players);
            request.findItem(R.id.recording).setVisible(false);
        }
        // The listener receives the Ref holders rather than their contents, so it sees the player
        // list and cast session chosen above.
        StreamMenuListener clickListener = new StreamMenuListener(playersHolder, mContext, streamDataModel, dismissCallback, this, menuItemSelect, castContext, where);
        // Does nothing while the menu is already showing.
        dismissCallback.setOnMenuItemClickListener(item -> {
            clickListener.onMenuItemClick(item);
            // Every click is reported as handled, whatever the listener did.
            return true;
        });
        dismissCallback.show();
    }

    /**
     * Only ever removes: series are keyed by series id and other types by stream id, and the row
     * is deleted from the list named by type. On success it shows the removed toast and reports
     * false; on failure it shows an error toast and reports true. A null model does nothing.
     */
    public final void toggleFavourite(StreamDataModel streamDataModel, String type, StateListener listener) {
        String streamId;
        if (streamDataModel != null) {
            String streamType = streamDataModel.getStreamType();
            if (Intrinsics.areEqual(streamType, "series")) {
                streamId = streamDataModel.getSeriesId();
            } else {
                streamId = streamDataModel.getStreamId();
            }
            if (this.streamDb.deleteStream(streamId, streamType, type)) {
                if (type.equals("playlist")) {
                    this.toastMaker.showSuccess(R.string.remove_from_playlist);
                } else {
                    this.toastMaker.showSuccess(R.string.remove_from_fav);
                }
                listener.onStateChanged(false);
                return;
            }
            if (type.equals("playlist")) {
                this.toastMaker.showError(R.string.error_add_playlist_data);
            } else {
                this.toastMaker.showError(R.string.error_on_remove_tofav);
            }
            listener.onStateChanged(true);
        }
    }
}
