/*
 * Immutable value holder for one captured exception: its type, optional reason, list of frames,
 * optional cause and an overflow count. It provides field-by-field equality, a matching hash and a
 * readable string form.
 */
package unnamed;

import java.util.List;

public final class ExceptionDetails extends ExceptionInfo {
  public final String type;
  public final String reason;
  public final List frames;
  /**
   * Nullable, like reason, and equals and hashCode both handle null here. By contrast, type and
   * frames are dereferenced directly and must be non-null.
   */
  public final ExceptionInfo causedBy;
  public final int overflowCount;

  public ExceptionDetails(String type, String reason, List frames,
      ExceptionInfo causedBy, int overflowCount) {
    this.type = type;
    this.reason = reason;
    this.frames = frames;
    this.causedBy = causedBy;
    this.overflowCount = overflowCount;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ExceptionInfo) {
      ExceptionDetails that = (ExceptionDetails) o;
      return (this.type.equals(that.type))
           && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason))
           && this.frames.equals(that.frames)
           && ((this.causedBy == null) ? (that.causedBy == null) : this.causedBy.equals(that.causedBy))
           && (this.overflowCount == that.overflowCount);
    }
    return false;
  }

  @Override public int hashCode() {
    // Each field is mixed in by multiplying by the prime 1000003 and then XOR-ing that field's
    // hash, with nulls contributing 0, so objects equal under equals produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (this.reason == null) ? 0 : this.reason.hashCode();
    h *= 1000003;
    h ^= this.frames.hashCode();
    h *= 1000003;
    h ^= (this.causedBy == null) ? 0 : this.causedBy.hashCode();
    h *= 1000003;
    h ^= this.overflowCount;
    return h;
  }

  @Override public String toString() {
    return "Exception{"
         + "type=" + type + ", "
         + "reason=" + reason + ", "
         + "frames=" + frames + ", "
         + "causedBy=" + causedBy + ", "
         + "overflowCount=" + overflowCount
        + "}";
  }

}
