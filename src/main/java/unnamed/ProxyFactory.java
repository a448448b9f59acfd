package unnamed;

import android.util.Log;

/**
 * Logger with a minimum level.
 */
public final class ProxyFactory {
    /** The shared logger, logging from INFO up. */
    public static final ProxyFactory instance = new ProxyFactory(Log.INFO);
    public final int level;

    public ProxyFactory(int level) {
        this.level = level;
    }

    public void info(String message) {
        if (level <= Log.INFO) {
            Log.i("FirebaseCrashlytics", message);
        }
    }

    public void warn(String message, Throwable error) {
        if (level <= Log.WARN) {
            Log.w("FirebaseCrashlytics", message, error);
        }
    }
}
