package unnamed;

import android.net.Uri;

/**
 * Start timing of one track: its uri, first timestamp and sequence number.
 */
public final class TrackTiming {
    public final Uri uri;
    public final long rtpTimestamp;
    public final int sequenceNumber;

    public TrackTiming(Uri uri, long rtpTimestamp, int sequenceNumber) {
        this.uri = uri;
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
