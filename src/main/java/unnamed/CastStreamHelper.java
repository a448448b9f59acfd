/*
 * Starts playback of a stream on a Cast session and does nothing when the session is null.
 * Metadata carries the stream name and, when present, its icon. Live and radio streams build their
 * URL from saved login preferences and a format setting, then issue an OkHttp request whose result
 * goes to CastResultCallback with a main-looper handler. All other stream types get their URL from
 * the model and are passed to CastUrlResolver with a CastMediaLauncher.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class CastStreamHelper {
    public static final void castStream(Context context, CastSession castSession, StreamDataModel streamDataModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(streamDataModel, "model");
        if (castSession != null) {
            String streamIcon = streamDataModel.getStreamIcon();
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            String name = streamDataModel.getName();
            // A missing name becomes an empty title rather than null.
            if (name == null) {
                name = "";
            }
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", name);
            // Only a non-empty icon URL is attached as an image; null or empty leaves the metadata
            // without one.
            if (streamIcon != null && streamIcon.length() != 0) {
                mediaMetadata.addImage(new WebImage(Uri.parse(streamIcon)));
            }
            // Live and radio share the preference-built URL path; any other stream type falls
            // through to the resolver below.
            if (Intrinsics.areEqual(streamDataModel.getStreamType(), "live") || Intrinsics.areEqual(streamDataModel.getStreamType(), "radio")) {
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                String streamId = streamDataModel.getStreamId();
                SharedPreferences settings = AppPreferences.settings;
                String format = ".m3u8";
                // The format stays .m3u8 when the settings object is null or the stored value is
                // null.
                if (settings != null) {
                    String savedFormat = settings.getString("cast_live_format", ".m3u8");
                    if (savedFormat != null) {
                        format = savedFormat;
                    }
                }
                String streamUrl;
                // An empty format picks the URL with no live/ segment and no extension. For
                // example, base B, user u, password p and id 5 give Bu/p/5, so the stored base
                // must end with its own separator.
                if (format.length() == 0) {
                    SharedPreferences urlPrefs = AppPrefs.loginPrefs;
                    String serverUrl;
                    if (urlPrefs == null || (serverUrl = urlPrefs.getString("url", "")) == null) {
                        serverUrl = "";
                    }
                    SharedPreferences userPrefs = AppPrefs.loginPrefs;
                    String username;
                    if (userPrefs == null || (username = userPrefs.getString("username", "")) == null) {
                        username = "";
                    }
                    SharedPreferences passwordPrefs = AppPrefs.loginPrefs;
                    String password = "";
                    if (passwordPrefs != null) {
                        String savedPassword = passwordPrefs.getString("password", "");
                        if (savedPassword != null) {
                            password = savedPassword;
                        }
                    }
                    streamUrl = BrowserLauncher.encodeSpaces(serverUrl + username + "/" + password + "/" + streamId);
                } else {
                    SharedPreferences urlPrefs = AppPrefs.loginPrefs;
                    String serverUrl;
                    if (urlPrefs == null || (serverUrl = urlPrefs.getString("url", "")) == null) {
                        serverUrl = "";
                    }
                    SharedPreferences userPrefs = AppPrefs.loginPrefs;
                    String username;
                    if (userPrefs == null || (username = userPrefs.getString("username", "")) == null) {
                        username = "";
                    }
                    SharedPreferences passwordPrefs = AppPrefs.loginPrefs;
                    String password = "";
                    if (passwordPrefs != null) {
                        String savedPassword = passwordPrefs.getString("password", "");
                        if (savedPassword != null) {
                            password = savedPassword;
                        }
                    }
                    // With format .ts the same values give Blive/u/p/5.ts. The parts are joined
                    // directly, so a null streamId becomes the text null.
                    streamUrl = BrowserLauncher.encodeSpaces(serverUrl + "live/" + username + "/" + password + "/" + streamId + format);
                }
                // A new client is made for each cast. enqueue runs the request off the calling
                // thread, and the main-looper Handler is handed to CastResultCallback with the
                // metadata and remote client.
                OkHttpClient castClientBuilder = new OkHttpClient();
                Handler handler = new Handler(Looper.getMainLooper());
                Request.Builder dismissCallback = new Request.Builder();
                dismissCallback.url(streamUrl);
                castClientBuilder.newCall(dismissCallback.build()).enqueue(new CastResultCallback(mediaMetadata, handler, remoteMediaClient, context));
                // Returning here keeps live and radio streams out of the resolver path below.
                return;
            }
            // LogHelper.prepare(context) runs before resolution. The launcher receives the same
            // URL, metadata, session and a fresh main-looper handler.
            String url = BrowserLauncher.getStreamUrl(streamDataModel);
            Handler handler2 = new Handler(Looper.getMainLooper());
            LogHelper.prepare(context);
            CastUrlResolver.resolve(url, new CastMediaLauncher(url, mediaMetadata, handler2, castSession, context));
        }
    }
}
