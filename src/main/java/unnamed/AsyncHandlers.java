package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes handlers whose messages are not held by sync barriers.
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
