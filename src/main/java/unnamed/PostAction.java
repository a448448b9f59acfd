/*
 * Runnable holding a target and an argument that runs one of many small jobs chosen by taskType,
 * casting both objects to whatever that job needs. The jobs cover audio setup, work cancellation,
 * one-time provider delivery, lazy set filling, listener notification, running a task on a
 * prepared thread, future completion, download progress, import status text, job completion and
 * media metrics reporting. The caller must pair each taskType with matching target and argument
 * types, or the casts throw.
 */
package unnamed;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.StrictMode;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.WorkManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

// Runnable whose taskType selects which of several posted jobs run() performs.
public final class PostAction implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public PostAction(final int taskType, final Object target, final Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 1: {
                // The audio manager is stored in the static field before the callback runs, so the
                // callback can already read it.
                BrowserLauncher.audioManager = (AudioManager) ((Context) this.target).getSystemService("audio");
                ((AudioReadyCallback) this.argument).onReady();
                return;
            }
            case 4: {
                // The work id is passed on in its string form.
                final String string = ((UUID) this.argument).toString();
                Intrinsics.checkNotNullExpressionValue(string, "id.toString()");
                BrowserLauncher.cancelWork((WorkManager) this.target, string);
                return;
            }
            case 6: {
                final DeferredProvider deferred = (DeferredProvider) this.target;
                final ValueProvider provider = (ValueProvider) this.argument;
                // A second call fails before any state changes, because the delegate is no longer
                // EMPTY.
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final ProviderHandler handler;
                // The handler is swapped out and the delegate set under the holder's lock. The
                // handler is then called outside the lock with the new provider.
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                handler.handle(provider);
                return;
            }
            case 7: {
                deliverResult();
                return;
            }
            case 8: {
                // Every listener receives the same result from the holder, in list order.
                final Iterator iterator2 = ((List) this.target).iterator();
                while (iterator2.hasNext()) {
                    ((ResultListener) iterator2.next()).onResult(((ResultHolder) this.argument).result);
                }
                return;
            }
            case 9: {
                ((FlagStore) this.target).setValue((String) this.argument, Boolean.FALSE);
                return;
            }
            case 10: {
                final ThreadConfig config = (ThreadConfig) this.target;
                // Priority and policy are applied to the running thread before the wrapped task
                // runs, so the task runs under both. A null policy keeps the current one.
                android.os.Process.setThreadPriority(config.priority);
                final StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 12: {
                ((UpdateTarget) this.target).handleUpdate((UpdatePayload) this.argument);
                return;
            }
            case 17: {
                final Callable callable = (Callable) this.target;
                final ResolvableFuture future = ((FutureHolder) this.argument).future;
                // An exception from the callable goes into the future instead of escaping run.
                try {
                    future.set(callable.call());
                    return;
                } catch (final Exception e) {
                    future.setException(e);
                    return;
                }
            }
            case 19: {
                // Here target holds a boxed Integer percentage.
                final int intValue = (int) this.target;
                final ProgressHolder progressHolder = (ProgressHolder) this.argument;
                final ProgressDialog dialog = progressHolder.dialog;
                if (dialog != null) {
                    dialog.setProgress(intValue);
                }
                final Context context = progressHolder.activity;
                String s;
                // A value of 100 or more shows the finishing text. For example, 42 shows the
                // downloading text followed by " 42%".
                if (intValue > 99) {
                    s = context.getString(R.string.finishing);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                } else {
                    s = context.getString(R.string.downloading) + " " + intValue + "%";
                }
                final ProgressDialog dialog2 = progressHolder.dialog;
                if (dialog2 != null) {
                    // The dialog is set to determinate mode with a maximum of 100, so the
                    // percentage maps straight onto the bar.
                    dialog2.setIndeterminate(false);
                    dialog2.setMax(100);
                    dialog2.setMessage(s);
                }
                return;
            }
            case 23: {
                ((ImportBinding) ((ImportM3uActivity) this.target).getBinding()).statusText.setText((String)this.argument);
                return;
            }
            case 24: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                // false tells the scheduler the job does not need to be rescheduled.
                jobInfoSchedulerService.jobFinished((JobParameters)this.argument, false);
                return;
            }
            case 25: {
                ((MetricsReporter) this.target).session.reportTrackChangeEvent((TrackChangeEvent)this.argument);
                return;
            }
            case 26: {
                ((MetricsReporter) this.target).session.reportNetworkEvent((NetworkEvent)this.argument);
                return;
            }
            case 27: {
                ((MetricsReporter) this.target).session.reportPlaybackErrorEvent((PlaybackErrorEvent)this.argument);
                return;
            }
            case 28: {
                ((MetricsReporter) this.target).session.reportPlaybackMetrics((PlaybackMetrics)this.argument);
                return;
            }
            // Every taskType not listed above lands here and is treated as a playback state event.
            default: {
                ((MetricsReporter) this.target).session.reportPlaybackStateEvent((PlaybackStateEvent)this.argument);
                return;
            }
        }
    }

    // Queues the provider while the value set is not built yet, otherwise adds its value.
    private void deliverResult() {
        final LazyProviderSet set = (LazyProviderSet) this.target;
        final ValueProvider provider = (ValueProvider) this.argument;
        // The null check and the add both run under the set's lock. A provider either waits in the
        // pending list or has its value added, never both.
        synchronized (set) {
            if (set.values == null) {
                set.pendingProviders.add(provider);
            } else {
                // provider.get() is called while the lock is still held.
                set.values.add(provider.get());
            }
        }
    }
}
