/*
 * A Runnable whose work depends on kind. Kind 0 runs EmojiCompat setup inside a trace section.
 * Kind 1 does nothing and calls itself "EmptyRunnable" in toString. Every other kind cleans up the
 * registered scheduled executors, dropping shut-down ones and purging the rest.
 */
package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
    public final int kind;

    private final void noop() {

    }

    @Override
    public final void run() {
        int i2 = this.kind;
        switch (i2) {
            case 0 -> {
                try {
                    Method traceMethod = ReflectionCache.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The setup call is skipped when EmojiCompat.k is null.
                    if (EmojiCompat.k != null) {
                        EmojiCompat.a().c();
                    }
                } finally {
                    // Ending the section in finally keeps begin and end balanced even if setup
                    // throws.
                    Method traceMethod = ReflectionCache.traceMethod;
                    Trace.endSection();
                }
            }
            case 1 -> {

            }
            default -> {
                // The loop runs over a copy of the keys, so removing entries from the registry
                // inside it does not disturb the loop. purge() clears cancelled tasks from each
                // live executor's queue.
                for (ScheduledThreadPoolExecutor executor : new ArrayList<>(ExecutorRegistry.executors.keySet())) {
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                    } else {
                        executor.purge();
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    public BackgroundTask(int i) {
        this.kind = i;
    }
}
