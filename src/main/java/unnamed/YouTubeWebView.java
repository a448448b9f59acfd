/*
 * WebView that owns an EventLogger bridge built with itself and exposes that bridge as its
 * YouTubePlayer. destroy detaches the bridge's listeners and pending handler work before the
 * WebView is torn down.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class YouTubeWebView extends WebView {
    public boolean backgroundPlaybackEnabled;
    public final YouTubeListener playerListener;
    public YouTubeOptions playerOptions;

    public final EventLogger bridge;

    public YouTubeWebView(Context context, YouTubeListener youtubeListener) {
        super(context, null, 0);
        this.playerListener = youtubeListener;
        this.bridge = new EventLogger(this);
    }

    @Override
    public final void destroy() {
        // Drops pending messages on mainHandler and clears listeners before the WebView itself is
        // destroyed.
        EventLogger eventLogger = this.bridge;
        eventLogger.listeners.clear();
        eventLogger.mainHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    @NotNull
    public YouTubePlayer getInstance() {
        return this.bridge;
    }

    @NotNull
    public Collection<PlayerListener2> getListeners() {
        // Builds a list from the bridge's listener collection on each call.
        return ListUtils.toList(this.bridge.listeners);
    }

    @NotNull
    public final YouTubePlayer getYoutubePlayer$core_release() {
        return this.bridge;
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        // keep playing while hidden when background playback is on
        if (this.backgroundPlaybackEnabled && (i == 8 || i == 4)) {
            // 8 is View.GONE and 4 is View.INVISIBLE; returning here means the superclass never
            // sees that change.
            return;
        }
        super.onWindowVisibilityChanged(i);
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean z) {
        this.backgroundPlaybackEnabled = z;
    }
}
