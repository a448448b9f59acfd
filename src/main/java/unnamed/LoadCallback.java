package unnamed;

import androidx.media3.exoplayer.upstream.Loader;
import java.io.IOException;

/**
 * Callbacks of a load: finished, canceled, completed or failed (the answer decides on a retry).
 */
public interface LoadCallback {
    Loader.LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int reason);

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadFinished(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);
}
