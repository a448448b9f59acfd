/*
 * Sends each video frame event to two sinks, the secondary sink first and then the primary player
 * controller, with identical timestamps and formats.
 */
package unnamed;

import android.media.MediaFormat;

public final class DualOutputListener implements VideoFrameSink {
    public final PlayerController primaryOutput;
    public final VideoFrameSink secondaryOutput;

    public DualOutputListener(PlayerController primaryOutput, VideoFrameSink secondaryOutput) {
        this.primaryOutput = primaryOutput;
        this.secondaryOutput = secondaryOutput;
    }

    @Override
    public final void onVideoFrame(
            long presentationTimeUs, long releaseTimeNs, androidx.media3.common.b format, MediaFormat mediaFormat) {
        // An exception from the secondary sink means the primary never receives this frame.
        secondaryOutput.onVideoFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        primaryOutput.onVideoFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }
}
