package unnamed;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Loads a MediaInfo on the cast session's receiver, playing from the start; posted to the main
 * thread by CastMediaLoader (id 12, an episode) and CastMediaLauncher (id 13, a stream). A session
 * without a remote media client (not connected any more) loads nothing.
 */
public final class CastLoadTask implements Runnable {
    public final MediaInfo mediaInfo;
    public final CastSession session;
    public final Context context;
    public final int id;

    public CastLoadTask(MediaInfo mediaInfo, CastSession session, Context context, int id) {
        this.mediaInfo = mediaInfo;
        this.session = session;
        this.context = context;
        this.id = id;
    }

    @Override
    public void run() {
        RemoteMediaClient remote = this.session.getRemoteMediaClient();
        if (remote == null) {
            return;
        }
        MediaLoadRequestData request = new MediaLoadRequestData.Builder()
                .setMediaInfo(this.mediaInfo).setAutoplay(Boolean.TRUE).setCurrentTime(0L).build();
        remote.load(request);
    }
}
