/*
 * A segment index whose segments come from an explicit list of URLs rather than being computed.
 */
package unnamed;

import java.util.List;

public final class ListSegmentTemplate extends SegmentIndex {

    public final List segments;

    public ListSegmentTemplate(SegmentUrl segmentUrl, long j, long j2, long j3, long j4, List list, long j5, List list2, long j6, long j7) {
        super(segmentUrl, j, j2, j3, j4, list, j5, j6, j7);
        this.segments = list2;
    }

    @Override
    public final long getSegmentCount(long j) {
        // The count is the list size, whatever the argument.
        return this.segments.size();
    }

    @Override
    public final SegmentUrl getSegment(RepresentationImpl representationImpl, long j) {
        // Segment numbers begin at startNumber: with startNumber 5, segment 7 is list element 2.
        return (SegmentUrl) this.segments.get((int) (j - this.startNumber));
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }
}
