package unnamed;

import android.media.metrics.PlaybackSession;

/** Holds the platform playback session that playback metrics and events are reported to. */
public final class MetricsReporter {
    public final PlaybackSession session;

    public MetricsReporter(PlaybackSession session) {
        this.session = session;
    }
}
