/*
 * Places a position along one axis of length size and limits it between optional min and max
 * edges. computeBasePosition picks an anchor from offset and percent. computeOffsetFor turns a
 * start coordinate into an offset from that anchor, snapping to an edge when the space on that
 * side fits. updateRange stores new edges and derives the minOffset and maxOffset bounds. Bit 1 of
 * flags governs the min edge and bit 2 the max edge; reversed swaps them.
 */
package unnamed;

public final class ViewRange {
    public boolean reversed;
    public int size;
    public int startMargin;
    public int endMargin;
    /**
     * The default of 3 enables both edges.
     */
    public int flags = 3;
    public int minOffset;
    public int maxOffset;
    /**
     * Selects which extra widening step updateRange applies; the default of 2 enables only the
     * bit-2 step.
     */
    public int minFlags = 2;
    public int offset = 0;
    /**
     * A value of -1 drops the percentage term from the anchor.
     */
    public float percent = 50.0f;
    /**
     * MIN_VALUE for min and MAX_VALUE for max mark an edge as unset, and both computeOffsetFor and
     * updateRange check for these values.
     */
    public int min = Integer.MIN_VALUE;
    public int max = Integer.MAX_VALUE;

    public final int computeBasePosition() {
        int startPos;
        int i;
        boolean z = this.reversed;
        if (!z) {
            startPos = this.offset;
            // A negative offset counts back from the end: with size 200, offset -30 and percent
            // 50, the anchor is 170 + 100 = 270.
            if (startPos < 0) {
                startPos += this.size;
            }
            if (this.percent != -1.0f) {
                i = (int) ((this.size * this.percent) / 100.0f);
                return startPos + i;
            }
            return startPos;
        } else {
            int endPos = this.offset;
            // Reversed mirrors the axis: with size 200 and percent 50, offset 0 gives 200 - 100 =
            // 100, and offset -30 gives 30 - 100 = -70.
            startPos = endPos >= 0 ? this.size - endPos : -endPos;
            if (this.percent != -1.0f) {
                i = (int) ((this.size * this.percent) / 100.0f);
                return startPos - i;
            }
            return startPos;
        }
    }

    public final int computeOffsetFor(int startOffset) {
        int size = this.size;
        int base = computeBasePosition();
        boolean min_off = (this.min == Integer.MIN_VALUE);
        boolean max_off = (this.max == Integer.MAX_VALUE);

        if (!min_off) {
            boolean allowedMin = (!this.reversed) ? ((this.flags & 1) != 0) : ((this.flags & 2) != 0);
            int leftSpace = startOffset - this.min;
            int marginStart = this.startMargin;
            // Example: with base 100, min 0, startMargin 10 and startOffset 50, the left space of
            // 50 fits within 90. The result is then 0 - 10 = -10, capped at maxOffset when max is
            // set.
            if (allowedMin && leftSpace <= base - marginStart) {
                int result = this.min - marginStart;
                if (max_off) return result;
                if (result > this.maxOffset) return this.maxOffset;
                return result;
            }
        }

        if (!max_off) {
            boolean allowedMax = (!this.reversed) ? ((this.flags & 2) != 0) : ((this.flags & 1) != 0);
            int rightSpace = this.max - startOffset;
            int marginEnd = this.endMargin;
            // Snapping to max places the end margin at max: with size 200, endMargin 10 and max
            // 500, the result is 500 - 190 = 310, raised to minOffset when min is set.
            if (allowedMax && rightSpace <= size - base - marginEnd) {
                int size_ = this.max - (size - marginEnd);
                if (min_off) return size_;
                if (size_ < this.minOffset) return this.minOffset;
                return size_;
            }
        }

        // When neither edge applies, the offset is start minus anchor; for example, 150 - 100 =
        // 50.
        return startOffset - base;
    }

    public final void updateRange(int min, int max, int startOffset, int endOffset) {
        this.min = min;
        this.max = max;
        int availableSize = this.size - this.startMargin - this.endMargin;
        int startPos = computeBasePosition();
        boolean min_off = (this.min == Integer.MIN_VALUE);
        boolean max_off = (this.max == Integer.MAX_VALUE);

        if (!min_off) {
            boolean useMinStart = (!this.reversed) ? ((this.flags & 1) != 0) : ((this.flags & 2) != 0);
            this.minOffset = useMinStart ? (this.min - this.startMargin) : startOffset - startPos;
        }
        if (!max_off) {
            boolean useMaxEnd = (!this.reversed) ? ((this.flags & 2) != 0) : ((this.flags & 1) != 0);
            // With size 200, margins of 10 each and max 500, availableSize is 180 and maxOffset is
            // 500 - 10 - 180 = 310. This matches the value computeOffsetFor returns when it snaps
            // to max.
            this.maxOffset = useMaxEnd ? (this.max - this.startMargin - availableSize) : endOffset - startPos;
        }

        // The reconciliation below runs only when both edges are set.
        if (min_off || max_off) return;

        // Whenever flags has bit 1 or bit 2 set, the last step of the chosen branch leaves
        // minOffset no greater than maxOffset.
        if (!this.reversed) {
            if ((this.flags & 1) != 0) {
                if ((this.minFlags & 1) != 0) {
                    this.minOffset = Math.min(this.minOffset, endOffset - startPos);
                }
                this.maxOffset = Math.max(this.minOffset, this.maxOffset);
            } else if ((this.flags & 2) != 0) {
                if ((this.minFlags & 2) != 0) {
                    this.maxOffset = Math.max(this.maxOffset, startOffset - startPos);
                }
                this.minOffset = Math.min(this.minOffset, this.maxOffset);
            }
        } else {
            if ((this.flags & 1) != 0) {
                if ((this.minFlags & 1) != 0) {
                    this.maxOffset = Math.max(this.maxOffset, startOffset - startPos);
                }
                this.minOffset = Math.min(this.minOffset, this.maxOffset);
            } else if ((this.flags & 2) != 0) {
                if ((this.minFlags & 2) != 0) {
                    this.minOffset = Math.min(this.minOffset, endOffset - startPos);
                }
                this.maxOffset = Math.max(this.minOffset, this.maxOffset);
            }
        }
    }

    @Override
    public final String toString() {
        // Prints each edge followed by its derived offset, for example " min:0 -10 max:500 310".
        return " min:" + this.min + " " + this.minOffset + " max:" + this.max + " " + this.maxOffset;
    }
}
