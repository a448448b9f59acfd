/*
 * Declares the period-level operations a playback source offers on top of Media3's
 * SequenceableLoader. These cover preparing with a callback, binding selected tracks to sample
 * streams, seeking and discarding buffered data, and reporting track groups and buffered position.
 * The behaviour itself comes from implementations.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;

public interface MediaPeriodSource extends androidx.media3.exoplayer.source.SequenceableLoader {
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    long selectTracks(androidx.media3.exoplayer.trackselection.ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void maybeThrowPrepareError();

    long seekToUs(long positionUs);

    void discardBuffer(long positionUs);

    long getBufferedPositionUs();

    void prepare(androidx.media3.exoplayer.source.MediaPeriod.Callback callback, long positionUs);

    TrackGroupArray getTrackGroups();
}
