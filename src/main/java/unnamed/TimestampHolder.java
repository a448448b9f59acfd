/*
 * Mutable holder for one long timestamp, which starts at zero.
 */
package unnamed;

public final class TimestampHolder {

  public long timestamp;
}
