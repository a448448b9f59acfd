/*
 * Holds reading state for one track: its source, an ID generator, a 64-byte scratch buffer, and
 * position, end, enabled and sync flags.
 */
package unnamed;

public final class TrackReader {

    public final Pp0 trackIdGenerator;
    public final ScratchBytes scratch;

    public long position;
    public boolean isEnded;
    public final Az source;
    public boolean isEnabled;
    public boolean isSynced;

    public TrackReader(Az source, Pp0 trackIdGenerator) {
        this.source = source;
        this.trackIdGenerator = trackIdGenerator;
        this.scratch = new ScratchBytes(new byte[64], 64);
    }
}
