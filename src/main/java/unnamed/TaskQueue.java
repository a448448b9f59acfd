package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A queue running its tasks one after another on one background thread.
 */
public final class TaskQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Runs the work after everything submitted before it, one at a time. */
    public Task submit(Callable<?> work) {
        return Tasks.call(executor, work);
    }

    public Task submit(Runnable work) {
        return Tasks.call(executor, () -> {
            work.run();
            return null;
        });
    }
}
