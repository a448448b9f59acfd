package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Outcome of CastStreamHelper's request for a live stream: the URL the server finally answered
 * from (after redirects) is loaded on the receiver as a live stream, on the handler's thread.
 * When the request fails nothing is cast.
 */
public final class CastResultCallback implements Callback {
    public final MediaMetadata metadata;
    public final Handler handler;
    public final RemoteMediaClient remoteMediaClient;
    public final Context context;

    public CastResultCallback(MediaMetadata metadata, Handler handler, RemoteMediaClient remoteMediaClient, Context context) {
        this.metadata = metadata;
        this.handler = handler;
        this.remoteMediaClient = remoteMediaClient;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        String url = response.request().url().toString();
        response.close();
        RemoteMediaClient remote = this.remoteMediaClient;
        if (remote == null) {
            return;
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType("application/x-mpegURL").setMetadata(this.metadata).build();
        MediaLoadRequestData request = new MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo).setAutoplay(Boolean.TRUE).build();
        this.handler.post(() -> remote.load(request));
    }
}
