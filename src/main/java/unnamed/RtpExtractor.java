package unnamed;

import androidx.media3.common.C;

/**
 * Reads packets of one track; its start timestamp and sequence number are set before it is initialized.
 */
public final class RtpExtractor {
    public boolean initialized;
    public long firstTimestamp = C.TIME_UNSET;
    public int firstSequenceNumber = -1;
}
