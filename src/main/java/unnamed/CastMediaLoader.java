/*
 * Receives a media URL and wraps it in a Cast MediaInfo with the stored metadata. It then posts a
 * CastLoadTask carrying the session and listener to the handler, so loading runs on that handler's
 * thread.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

public final class CastMediaLoader implements MediaUrlCallback {
    public final String contentUrl;
    public final Handler handler;
    public final BaseBindingActivity listener;
    public final MediaMetadata metadata;
    public final CastSession session;

    public CastMediaLoader(String str, MediaMetadata mediaMetadata, Handler handler2, CastSession castSession, BaseBindingActivity baseBindingActivity) {
        this.contentUrl = str;
        this.metadata = mediaMetadata;
        this.handler = handler2;
        this.session = castSession;
        this.listener = baseBindingActivity;
    }

    @Override
    public final void onMediaUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        LogHelper.trace();
        // An empty URL falls back to the contentUrl given at construction; for example,
        // onMediaUrl("") loads contentUrl.
        if (str.length() == 0) {
            str = this.contentUrl;
        }
        // The content type is always video/mp4, whatever the URL points to.
        MediaInfo build = new MediaInfo.Builder(str).setStreamType(1).setContentType("video/mp4").setMetadata(this.metadata).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        this.handler.post(new CastLoadTask(build, this.session, this.listener, 12));
    }
}
