package unnamed;

/**
 * Declares a codec's buffer exchange, flush, release, name and output start time.
 */
public interface CodecAdapter {
    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void flush();

    String getName();

    void queueInputBuffer(Object obj);

    void release();

    void setOutputStartTimeUs(long j);
}
