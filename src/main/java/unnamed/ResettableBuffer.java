/*
 * Base for buffers whose reset returns the flags, timestamp, sequence and end-of-stream marker to
 * defaults; subclasses supply clearData.
 */
package unnamed;

public abstract class ResettableBuffer extends Atom {
    public boolean endOfStream;
    public long timestampUs;
    public int sequence;

    public abstract void clearData();

    public void reset() {
        this.flags = 0;
        this.timestampUs = 0L;
        this.sequence = 0;
        this.endOfStream = false;
    }
}
