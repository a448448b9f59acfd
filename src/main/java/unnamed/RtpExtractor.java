package unnamed;

/**
 * Reads packets of one track; its start timestamp and sequence number are set before it is initialized.
 */
public final class RtpExtractor {
    public boolean initialized;
    public long firstTimestamp = -9223372036854775807L;
    public int firstSequenceNumber = -1;
}
