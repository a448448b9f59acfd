/*
 * A BaseRecord built with arguments 1 and 0, plus a long duration field.
 */
package unnamed;

public class DurationHolder extends BaseRecord {
    public long durationMillis;

    public DurationHolder() {
        super(1, 0);
    }
}
