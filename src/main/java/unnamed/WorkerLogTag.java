package unnamed;

/**
 * Holds the prefixed log tag for the broadcast receiver constraint tracker.
 */
public abstract class WorkerLogTag {
    public static final String TAG;

    static {
        // Computed once when the class loads, so every caller shares one tag string.
        String tagWithPrefix = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        TAG = tagWithPrefix;
    }
}
