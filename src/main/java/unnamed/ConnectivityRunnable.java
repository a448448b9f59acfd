/*
 * Runs one upload attempt for a request: under the owner's sync guard it first runs a store task,
 * then uploads directly when a network is connected, or otherwise hands the request to an
 * UploadTask under the guard. A SyncGuardException reschedules the request with the attempt count
 * raised by one.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class ConnectivityRunnable implements Runnable {

    public final UploadScheduler owner;
    public final UploadRequest request;
    public final int attempt;
    public final Runnable onDone;

    public ConnectivityRunnable(UploadScheduler uploadScheduler, UploadRequest uploadRequest, int i, Runnable runnable) {
        this.owner = uploadScheduler;
        this.request = uploadRequest;
        this.attempt = i;
        this.onDone = runnable;
    }

    @Override
    public final void run() {
        UploadRequest request = this.request;
        int i = this.attempt;
        Runnable onDone = this.onDone;
        UploadScheduler owner = this.owner;

        SyncGuard syncGuard = owner.syncGuard;
        try {
            EventStore eventStore = owner.eventStore;
            Objects.requireNonNull(eventStore);

            ((StoreSyncGuard) syncGuard).runLocked(new LoaderFactory(eventStore, 17));
            // getActiveNetworkInfo can return null when no network is active, hence the null check
            // before isConnected.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner
                    .context.getSystemService("connectivity")).getActiveNetworkInfo();

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                owner.upload(request, i);
            } else {
                UploadTask uploadTask = new UploadTask(owner, request, i);
                ((StoreSyncGuard) syncGuard).runLocked(uploadTask);
            }
        } catch (SyncGuardException unused) {
            JobWorkScheduler jobWorkScheduler = (JobWorkScheduler) owner.workScheduler;
            // E.g. a guard failure on attempt 2 schedules attempt 3.
            jobWorkScheduler.schedule(request, i + 1, false);
        } finally {
            // onDone runs on every path, including when an exception other than SyncGuardException
            // escapes, such as from a null eventStore.
            onDone.run();
        }
    }
}
