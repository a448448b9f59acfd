package unnamed;

/**
 * Index of the segments of one representation: their numbers, times, durations and urls.
 */
public interface SegmentIndex {
    long adjustTime(long segmentNum, long periodDurationUs);

    long computeSpeed(long segmentNum, long periodDurationUs);

    long getDuration();

    long getOffset(long timeUs, long periodDurationUs);

    UriRange getPeriod(long segmentNum);

    long getUnsetTime(long segmentNum, long nowUs);

    boolean isEnabled();

    long getAdjustedPosition(long periodDurationUs);

    long getAvailableCount(long periodDurationUs, long nowUs);

    long getBufferedPosition(long periodDurationUs);
}
