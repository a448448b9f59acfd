package unnamed;

/**
 * Positions are in microseconds throughout.
 */
public interface MediaPeriodSource extends SourceLoader {
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    /**
     * The four arrays are indexed in parallel, one slot per renderer.
     */
    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void maybeThrowPrepareError();

    long seekToUs(long positionUs);

    void discardBuffer(long positionUs);

    long getBufferedPositionUs();

    void prepare(MediaPeriodCallback callback, long positionUs);

    TrackGroupArray getTrackGroups();
}
