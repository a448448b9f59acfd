/*
 * Abstract base for readers that pull chunks from an input, keeping shared position, timing and
 * output state that subclasses fill in through readChunk and peekPosition.
 */
package unnamed;

public abstract class ChunkReader {
    public long offset;
    public boolean endOfInput;
    public Fq0 extractorOutput;
    public long timestamp;
    public int stage;
    public int state;
    public long lastSample;
    public long lastPosition;
    public QC trackOutput;
    public F20 chunkSource;
    public boolean isLoading;
    public EpgCallbackAdapter sampleBuffer = new EpgCallbackAdapter(24, false);
    public final TrackOutputBuffer buffer = new TrackOutputBuffer();

    public abstract boolean readChunk(Q40 input, long position, EpgCallbackAdapter adapter) throws MalformedDataException;

    public abstract long peekPosition(Q40 input);

    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * true starts fresh with a new sample buffer, timestamp 0 and state 0; false keeps those and
     * sets state 1. Both clear offset and mark lastPosition unknown with -1.
     */
    public void reset(boolean resetOutputs) {
        if (resetOutputs) {
            sampleBuffer = new EpgCallbackAdapter(24, false);
            timestamp = 0L;
            state = 0;
        } else {
            state = 1;
        }
        lastPosition = -1L;
        offset = 0L;
    }
}
