/*
 * Per-track loadable: load marks its extractor initialized, and cancelLoad raises a volatile flag
 * so a cancel from another thread becomes visible; seek position and RTP timestamp start as
 * C.TIME_UNSET.
 */
package unnamed;

import androidx.media3.common.C;

import java.io.IOException;

/**
 * Loads the packets of one track.
 */
public class RtpLoadable implements Loadable {
    public final RtpTrack track;
    public final RtpExtractor extractor = new RtpExtractor();
    public long seekPositionUs = C.TIME_UNSET;
    public long rtpTimestamp = C.TIME_UNSET;
    public volatile boolean canceled;

    public RtpLoadable(RtpTrack track) {
        this.track = track;
    }

    @Override
    public void cancelLoad() {
        canceled = true;
    }

    @Override
    public void load() throws IOException {
        extractor.initialized = true;
    }
}
