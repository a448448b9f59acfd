package unnamed;

import androidx.media3.common.C;

public final class ExtractorResult {

  /** Result of type -3 with neither time nor position set. */
  public static final ExtractorResult NONE =
      new ExtractorResult(-3, C.TIME_UNSET, -1L);

  public final int type;

  /**
   * C.TIME_UNSET is Long.MIN_VALUE + 1. Both NONE and atPosition use it to mean that no
   * time is set.
   */
  public final long timeUs;

  /**
   * NONE uses -1 here when no position is set.
   */
  public final long position;

  public ExtractorResult(int type, long timeUs, long position) {
    this.type = type;
    this.timeUs = timeUs;
    this.position = position;
  }

  /**
   * Returns a result of type 0 for the given position, with the time left unset.
   */
  public static ExtractorResult atPosition(long position) {
    return new ExtractorResult(0, C.TIME_UNSET, position);
  }

}
