package unnamed;

import androidx.work.Logger;

/** The WorkManager library's logger (androidx.work.Logger) under the name its callers use. */
public final class WorkLogger {

    public static Logger get() {
        return Logger.get();
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
