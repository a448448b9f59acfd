/*
 * Describes one media segment with its timing, format strings, DRM data and key-frame flag. Its
 * ordering compares the segment's start time with a bare Long, so a list of segments can be
 * searched by a time in microseconds.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public abstract class StreamSegment implements Comparable {
    public final String id;
    public final LL representation;
    public final long startOffset;
    public final int index;
    public final long startTimeUs;
    public final DrmInitData drmInitData;
    public final String mimeType;
    public final String codecs;
    public final long durationUs;
    public final long endTimeUs;
    public final boolean keyFrame;

    public StreamSegment(String id, LL representation, long startOffset, int index, long startTimeUs, DrmInitData drmInitData, String mimeType, String codecs, long durationUs, long endTimeUs, boolean keyFrame) {
        this.id = id;
        this.representation = representation;
        this.startOffset = startOffset;
        this.index = index;
        this.startTimeUs = startTimeUs;
        this.drmInitData = drmInitData;
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.durationUs = durationUs;
        this.endTimeUs = endTimeUs;
        this.keyFrame = keyFrame;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument must be a Long, not another segment, or the cast throws ClassCastException.
        // For example, a start of 5000 against 3000 gives 1, and against 5000 gives 0.
        long target = ((Long) other).longValue();
        long start = this.startTimeUs;
        if (start > target) {
            return 1;
        }
        return start < target ? -1 : 0;
    }
}
