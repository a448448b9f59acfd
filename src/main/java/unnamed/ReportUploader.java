package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the pending crash reports.
 */
public final class ReportUploader {
    public final List<Object> pending = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    /** Hands every pending report on, on the given queue. */
    public Task sendReports(TaskQueue queue, Object settings) {
        return queue.submit(() -> {
            synchronized (pending) {
                sent.addAll(pending);
                pending.clear();
            }
        });
    }
}
