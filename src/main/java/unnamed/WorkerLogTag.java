/*
 * Holds the WorkManager log tag, built once with the library's tag prefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkerLogTag {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
