/*
 * Holds one ID3 chapter frame under the frame id "CHAP": an element id, start and end times, start
 * and end offsets and any nested sub-frames. Equality covers every field, and the hash covers all
 * of them except the sub-frames.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends Id3Frame {
    public final Id3Frame[] subFrames;
    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;

    public ChapterFrame(String str, int i, int i2, long j, long j2, Id3Frame[] frames) {
        // The frame id passed to the base class is fixed, so every instance reports itself as a
        // chapter frame.
        super("CHAP");
        this.elementId = str;
        this.startTime = i;
        this.endTime = i2;
        this.startOffset = j;
        this.endOffset = j2;
        this.subFrames = frames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // ChapterFrame; sub-frames are compared element by element.
        if (o != null && ChapterFrame.class == o.getClass()) {
            ChapterFrame chapterFrame = (ChapterFrame) o;
            if (this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && Objects.equals(this.elementId, chapterFrame.elementId) && Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Offsets are cast to int, which drops their high 32 bits. Leaving subFrames out of the
        // hash is consistent with equals, because frames that are equal still get equal hashes.
        int iHashCode = ((((((527 + this.startTime) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset);
        String str = this.elementId;
        return (iHashCode * 31) + (str != null ? str.hashCode() : 0);
    }
}
