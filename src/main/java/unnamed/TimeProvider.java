package unnamed;

/**
 * Tells the current time.
 */
public class TimeProvider {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
