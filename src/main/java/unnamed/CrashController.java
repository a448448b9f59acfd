/*
 * Holds crashes in a list until collectPendingReports moves them, under both locks, into the
 * uploader's pending list and empties the list, returning an already completed task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

/**
 * Records crashes and has them sent.
 */
public class CrashController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final ReportUploader reportUploader = new ReportUploader();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    public final List<Object> crashes = new ArrayList<>();

    /** Moves the recorded crashes to the uploader's pending reports. */
    public static Task collectPendingReports(CrashController controller) {
        // Locks crashes and then pending, in this order; other code that takes both locks needs
        // the same order to avoid deadlock.
        synchronized (controller.crashes) {
            synchronized (controller.reportUploader.pending) {
                controller.reportUploader.pending.addAll(controller.crashes);
            }
            controller.crashes.clear();
        }
        return Tasks.forResult(null);
    }
}
