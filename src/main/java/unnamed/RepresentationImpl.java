/*
 * Representation whose timing calls are answered by one SegmentIndex, passed in and also stored
 * here. Most TimeMathOps methods forward their arguments unchanged to that index. getDrmInitData
 * and getTrackId return null, and toRepresentation returns this same object.
 */
package unnamed;

import java.util.ArrayList;

public final class RepresentationImpl extends BaseRepresentation implements TimeMathOps {

    public final SegmentIndex segmentIndex;

    public RepresentationImpl(androidx.media3.common.b format, ResourceList resourceList, SegmentIndex segmentIndex,
                              ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        super(format, resourceList, segmentIndex, arrayList, arrayList2, arrayList3);
        this.segmentIndex = segmentIndex;
    }

    @Override
    public final SegmentUrl createSnapshot(long time) {
        return this.segmentIndex.createSnapshot(this, time);
    }

    @Override
    public final long divideRatio(long arg1, long arg2) {
        return this.segmentIndex.divideRatio(arg1, arg2);
    }

    @Override
    public final SegmentUrl getDrmInitData() {
        return null;
    }

    @Override
    public final long convertUnits(long arg1) {
        return this.segmentIndex.convertUnits(arg1);
    }

    @Override
    public final long addOffset(long p0, long p1) {
        return this.segmentIndex.addOffset(p0, p1);
    }

    @Override
    public final long subtractOffset(long arg1, long time) {
        long timeMediaTimestamp = arg1;
        return this.segmentIndex.subtractOffset(timeMediaTimestamp, time);
    }

    @Override
    public final TimeMathOps toRepresentation() {
        return this;
    }

    @Override
    public final String getTrackId() {
        return null;
    }

    @Override
    public final boolean isLive() {
        return this.segmentIndex.isLive();
    }

    /**
     * Combines several index calls. total = subtractOffset(p0, p1) + clampRange(p0, p1), and the
     * result is convertUnits(total) + addOffset(total, p0) - timeOffset. If those calls give 3 and
     * 2, total is 5; with convertUnits(5) = 100, addOffset(5, p0) = 20 and timeOffset 10, the
     * result is 110.
     */
    @Override
    public final long multiplyRatio(long p0, long p1) {
        SegmentIndex segmentIndex = this.segmentIndex;

        // An explicit entry list means the value cannot be computed here
        if (segmentIndex.segmentEntries != null) {
            // The returned constant equals Long.MIN_VALUE + 1.
            return -9223372036854775807l;
        }

        long timestampUs = segmentIndex.subtractOffset(p0, p1);
        long unknownDuration = segmentIndex.clampRange(p0, p1);
        long total = timestampUs + unknownDuration;

        long presentationTim = segmentIndex.convertUnits(total);

        long unparsedDuration = segmentIndex.addOffset(total, p0);

        presentationTim += unparsedDuration;

        return presentationTim - segmentIndex.timeOffset;

    }


    @Override
    public final long clampRange(long arg1, long arg2) {
        return this.segmentIndex.clampRange(arg1, arg2);
    }

    @Override
    public final long getBufferedPosition() {
        return this.segmentIndex.bufferedPosition;
    }

    @Override
    public final long seekTo(long time) {
        return this.segmentIndex.seekTo(time);
    }
}
