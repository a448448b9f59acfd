/*
 * Receives a media URL and starts Cast playback with it. The URL is checked, then wrapped with the
 * stored metadata into a MediaInfo. A CastLoadTask for the given session is posted to the handler,
 * so loading runs on that handler's thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CastMediaLauncher implements MediaUrlCallback {
    public final String defaultUrl;
    public final MediaMetadata metadata;
    public final Handler handler;
    public final CastSession castSession;
    public final Context context;

    public CastMediaLauncher(String str, MediaMetadata mediaMetadata, Handler handler, CastSession castSession, Context context) {
        this.defaultUrl = str;
        this.metadata = mediaMetadata;
        this.handler = handler;
        this.castSession = castSession;
        this.context = context;
    }

    @Override
    public final void onMediaUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "type");
        LogHelper.trace();
        if (url.length() <= 0 || !StringsKt.startsWith(url, "http", false)) {
            url = this.defaultUrl;
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(1).setMetadata(this.metadata).setContentType("video/mp4").build();
        Intrinsics.checkNotNullExpressionValue(mediaInfo, "build(...)");
        CastSession castSession = this.castSession;
        CastLoadTask task = new CastLoadTask(mediaInfo, castSession, this.context, 13);
        this.handler.post(task);
    }
}
