package unnamed;

/** Reads (or skips) sample data at a given time. */
public interface InputReader {
    void consume(long timeUs, SampleData data);
}
