/*
 * Handles taps on a catch-up popup menu for one EPG listing. It first matches the item id against
 * the external player list and starts PlayExternalPlayerActivity with the stream url, player name
 * and package. It then checks the same id against fixed ids for two named players and for casting.
 * Both stages run for every click. Every url comes from BrowserLauncher.buildStreamUrl with the
 * listing and stream id. The external and named-player launches need AppUtils.canProceed() to be
 * true and the isUserFullLogin preference not to be false.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

public final class ExternalPlayerMenuListener implements MenuItemClickListener {

    public final ArrayList<ExternalPlayerModelClass> externalPlayers;
    public final CatchUpActivity activity;
    public final EpgListing epg;
    public final String streamId;
    /**
     * Dismissed only after the two named-player items, so external-player and cast items leave the
     * menu open.
     */
    public final PopupMenu dismissListener;
    /**
     * The session is read from this holder at click time, so a session stored after the listener
     * was built is still used.
     */
    public final Ref.ObjectRef castSessionHolder;

    public ExternalPlayerMenuListener(
            ArrayList<ExternalPlayerModelClass> externalPlayers,
            CatchUpActivity activity,
            EpgListing epg,
            String streamId,
            PopupMenu dismissListener,
            Ref.ObjectRef castSessionHolder) {
        this.externalPlayers = externalPlayers;
        this.activity = activity;
        this.epg = epg;
        this.streamId = streamId;
        this.dismissListener = dismissListener;
        this.castSessionHolder = castSessionHolder;
    }

    @Override
    public final void onMenuItemClick(MenuItem it) {
        try {
            ArrayList localPlayers = externalPlayers;
            // An empty list skips straight to the fixed-id switch.
            if (!localPlayers.isEmpty()) {
                int count = localPlayers.size();

                // Menu item ids of external players match their index in the list
                for (int i = 0; i < count; i++) {
                    if (it.getItemId() == i) {
                        Object obj = localPlayers.get(i);

                        ExternalPlayerModelClass exPlayer = (ExternalPlayerModelClass) obj;
                        Intent intent = new Intent(activity, PlayExternalPlayerActivity.class);
                        intent.putExtra("url", BrowserLauncher.buildStreamUrl(epg, streamId));
                        intent.putExtra("app_name", exPlayer.getAppName());
                        intent.putExtra("package_name", exPlayer.getPackageName());
                        if (AppUtils.canProceed()) {
                            SharedPreferences aw = AppPreferences.sharedPreferences;
                            // With no preferences object or no stored key the flag reads as true,
                            // so only an explicit false blocks the launch.
                            boolean isUserFullLogin = aw != null ? aw.getBoolean("isUserFullLogin", true) : true;
                            if (isUserFullLogin) {
                                activity.startActivity(intent);
                            }
                        }
                        // Stops at the first matching index, so at most one external player is
                        // launched per click.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int itemId = it.getItemId();
        switch (itemId) {
            case R.id.play_with_vlc:
                boolean loggedIn = AppUtils.canProceed();
                if (loggedIn) {
                    SharedPreferences appPrefs = AppPreferences.sharedPreferences;
                    boolean isUserFullLogin = appPrefs != null ? appPrefs.getBoolean("isUserFullLogin", true) : true;
                    if (isUserFullLogin) {
                        String url = BrowserLauncher.buildStreamUrl(epg, streamId);
                        // An empty url opens nothing, but the menu is still dismissed below.
                        if (url.length() > 0) {
                            BrowserLauncher.openInPlayer(activity, url, "vlc");
                        }
                    }
                }
                // Runs whether or not the player was opened.
                dismissListener.dismiss();
                break;

            case R.id.play_with_mx:
                boolean loggedIn2 = AppUtils.canProceed();
                if (loggedIn2) {
                    SharedPreferences appPrefs = AppPreferences.sharedPreferences;
                    boolean isUserFullLogin = appPrefs != null ? appPrefs.getBoolean("isUserFullLogin", true) : true;
                    if (isUserFullLogin) {
                        String url = BrowserLauncher.buildStreamUrl(epg, streamId);
                        if (url.length() > 0) {
                            BrowserLauncher.openInPlayer(activity, url, "mx");
                        }
                    }
                }
                dismissListener.dismiss();
                break;

            case R.id.play_with_cast:

                CastSession session = (CastSession) castSessionHolder.element;

                // Without a session the cast item does nothing, and the menu is not dismissed.
                if (session == null) {
                    break;
                }

                String url = BrowserLauncher.buildStreamUrl(epg, streamId);

                if (url.length() <= 0) {
                    break;
                }

                MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

                String title = epg.getTitle();
                // A null title is sent as an empty string.
                if (title == null) title = "";

                metadata.putString(MediaMetadata.KEY_TITLE, title);

                // Stream type and content type are the same fixed values for every listing.
                MediaInfo mediaInfo = new MediaInfo.Builder(url)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType("video/mp4")
                        .setMetadata(metadata)
                        .build();

                Context context = activity;

                RemoteMediaClient remote = session.getRemoteMediaClient();

                if (remote != null) {
                    // A new CastMediaCallback is registered on each cast click; with a null client
                    // neither the callback nor the load happens.
                    remote.registerCallback(new CastMediaCallback(context, remote));
                }

                // Playback starts automatically from position 0.
                MediaLoadRequestData request = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(Boolean.TRUE).setCurrentTime(0L).build();

                if (remote != null) {
                    remote.load(request);
                }
                break;

            default:
                break;
        }
    }
}
