/*
 * ID3 table-of-contents frame, tagged with the CTOC id. It holds an element id, root and ordered
 * flags, the ids of its child elements and any nested sub-frames.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;
import java.util.Objects;

public final class TableOfContentsFrame extends Id3Frame {

  public final String elementId;
  public final boolean isRoot;
  public final boolean isOrdered;
  public final String[] childElementIds;
  public final Id3Frame[] subFrames;

  public TableOfContentsFrame(
      String elementId,
      boolean isRoot,
      boolean isOrdered,
      String[] childElementIds,
      Id3Frame[] subFrames) {
    super("CTOC");
    this.elementId = elementId;
    this.isRoot = isRoot;
    this.isOrdered = isOrdered;
    this.childElementIds = childElementIds;
    this.subFrames = subFrames;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TableOfContentsFrame other = (TableOfContentsFrame) obj;
    // Arrays are compared element by element, so two frames holding equal but distinct arrays are
    // equal.
    return isRoot == other.isRoot
        && isOrdered == other.isOrdered
        && Objects.equals(elementId, other.elementId)
        && Arrays.equals(childElementIds, other.childElementIds)
        && Arrays.equals(subFrames, other.subFrames);
  }

  @Override
  public int hashCode() {
    // Hashes only the two flags and the element id. Frames equal under equals also match on these,
    // so hashCode stays consistent with equals; frames that differ only in children or sub-frames
    // share a hash.
    int result = 17;
    result = 31 * result + (isRoot ? 1 : 0);
    result = 31 * result + (isOrdered ? 1 : 0);
    result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
    return result;
  }
}
