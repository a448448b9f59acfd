/*
 * Declares time arithmetic over numbered segments: start and end times, lookup and count by time,
 * next availability, a segment's URL state, buffered position and a live flag.
 */
package unnamed;

public interface TimeMathOps {
    long getBufferedPosition();

    long getPeriodDuration(long durationUs);

    long getTimeUntilNextSegment(long windowStartTime, long sequenceNumber);

    long getSegmentStartTime(long timeUs);

    long getSegmentAtTime(long timeUs, long periodDurationUs);

    long getSegmentEndTime(long timeUs, long periodDurationUs);

    long getSegmentCount(long periodDurationUs, long nowUs);

    SegmentUrl getCurrentUrlState(long segmentNumber);

    long getNextAvailableTime(long periodDurationUs, long nowUs);

    boolean isSegmentLive();
}
