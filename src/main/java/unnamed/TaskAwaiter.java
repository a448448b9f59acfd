package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.TimeUnit;

/**
 * Waits for a task from a background thread.
 */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /** Blocks up to four seconds for the task; a timeout throws TimeoutException. */
    public static Object await(Task task) throws Exception {
        return Tasks.await(task, 4, TimeUnit.SECONDS);
    }
}
