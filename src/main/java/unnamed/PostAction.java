package unnamed;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.fragment.app.EffectController;
import androidx.fragment.app.EffectOperation;
import androidx.lifecycle.DispatchQueue;
import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.DateInputWatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

// Runnable whose taskType selects which of several posted jobs run() performs.
public final class PostAction implements Runnable {
    /**
     * taskType selects the branch in run(). target and argument are cast to that branch's types,
     * so a mismatched pair fails with ClassCastException only when run() executes.
     */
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
        // Only case 20 reads this. It starts true and is cleared when an update does not move the
        // position.
        boolean changed = true;
        switch (this.taskType) {
            case 0: {
                final Runnable task = (Runnable) this.argument;
                final TaskQueue queue = (TaskQueue) this.target;
                // getClass() throws on a null queue before the task runs.
                queue.getClass();
                try {
                    task.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 1: {
                // The static field is set before onReady(), so it already holds the AudioManager
                // when the callback runs.
                BrowserLauncher.audioManager = (AudioManager) ((Context) this.target).getSystemService("audio");
                ((AudioReadyCallback) this.argument).onReady();
                return;
            }
            case 2: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.target;
                dispatcher.getClass();
                String label = StateCounter.LABEL;
                AnalyticsDispatcher analytics = ((ViewHolder) dispatcher.listener).owner.analytics;
                AnalyticsEventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 1012, new TextEvent(eventTime, (String) this.argument, 3));
                return;
            }
            case 3: {
                final Dispatcher dispatcher = (Dispatcher) this.target;
                final Object value = dispatcher.state;
                // The FrameTask result replaces the state first, and the posted update carries
                // that new value.
                final Object value2 = dispatcher.state = ((FrameTask) this.argument).apply(value);
                final StateUpdateTask update = new StateUpdateTask(dispatcher, value2, 1);
                final HandlerHolder holder = (HandlerHolder) dispatcher.handler;
                // The update is posted only while the handler's looper thread is alive. Otherwise
                // the new state is kept but no update is sent.
                if (holder.handler.getLooper().getThread().isAlive()) {
                    holder.post(update);
                }
                return;
            }
            case 4: {
                final String string = ((UUID) this.argument).toString();
                Intrinsics.checkNotNullExpressionValue(string, "id.toString()");
                BrowserLauncher.cancelWork((WorkManager) this.target, string);
                return;
            }
            case 5: {
                final WorkDatabase workDatabase = (WorkDatabase) this.target;
                final WorkSpecDao dao = workDatabase.workSpecDao();
                dao.getClass();
                // The query has one bind parameter, the tag. Rows whose state is 2, 3 or 5 are
                // left out.
                final SqlQuery query = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                query.bindString(1, "offline_ping_sender_work");
                final WorkDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                final Cursor cursor = database.query(query);
                final ArrayList<String> list;
                // All ids are read, and the cursor and query released, before any cancel call, so
                // no cancel runs while the cursor is open.
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                for (final String id : list) {
                    BrowserLauncher.cancelWork((WorkManager) this.argument, id);
                }
                return;
            }
            case 6: {
                final DeferredProvider deferred = (DeferredProvider) this.target;
                final ValueProvider provider = (ValueProvider) this.argument;
                // A second call throws here before the handler is touched.
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final ProviderHandler handler;
                // Taking the handler, clearing it and setting the delegate happen under one lock.
                // The handler itself is called after the lock is released.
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
                final Iterator iterator2 = ((List) this.target).iterator();
                // Every listener receives the same result, in list order.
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
                // The priority, and the policy if it is not null, apply to the current thread
                // before the runnable runs. A null policy keeps the thread's current one.
                android.os.Process.setThreadPriority(config.priority);
                final StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) this.argument).run();
                return;
            }
            case 11: {
                final DateInputWatcher watcher = (DateInputWatcher) this.target;
                final TextInputLayout fullFormat = watcher.textInputLayout;
                final Context context = fullFormat.getContext();
                final String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Non-breaking spaces keep the format hint from wrapping across lines.
                final String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) this.argument).replace(' ', '\u00a0'));
                final String string2 = context.getString(R.string.mtrl_picker_invalid_format_example);
                final Date time = new Date(CalendarUtils.todayCalendar().getTimeInMillis());
                // The error has three lines: the invalid notice, the expected format, and an
                // example built from today's date.
                fullFormat.setError(invalidFormat + "\n" + format + "\n" + String.format(string2, watcher.dateFormat.format(time).replace(' ', '\u00a0')));
                watcher.onInvalidDate();
                return;
            }
            case 12: {
                ((UpdateTarget) this.target).handleUpdate((UpdatePayload) this.argument);
                return;
            }
            case 13: {
                final UriTask task = (UriTask) this.target;
                // The flag is cleared before handleUri runs.
                task.queued = false;
                task.handleUri((Uri) this.argument);
                return;
            }
            case 14: {
                ViewBoundsHelper.applyBounds((Rect) this.argument, (View) this.target);
                return;
            }
            case 15: {
                final EffectController controller = (EffectController) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                final ViewGroup container = (ViewGroup) this.argument;
                Intrinsics.checkNotNullParameter(container, "$container");
                final Iterator iterator3 = ((ArrayList) controller.operations).iterator();
                while (iterator3.hasNext()) {
                    final EffectOperation operation = ((OperationInfo) iterator3.next()).operation;
                    final View view = operation.fragment.getView();
                    // Operations whose fragment has no view are skipped.
                    if (view == null) {
                        continue;
                    }
                    FragmentStateHelper.applyState(operation.finalState, view, container);
                }
                return;
            }
            case 16: {
                ((FragmentHost) ((ControllerRef) this.target).owner).listener.onEvent((HostEvent) this.argument);
                return;
            }
            case 17: {
                final Callable callable = (Callable) this.target;
                final ResolvableFuture future = ((FutureHolder) this.argument).future;
                try {
                    // An Exception from call() completes the future exceptionally instead of
                    // leaving run().
                    future.set(callable.call());
                    return;
                } catch (final Exception e) {
                    future.setException(e);
                    return;
                }
            }
            case 18: {
                DispatchQueue.enqueueTask((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            }
            case 19: {
                // target holds the percentage as a boxed Integer here, and argument holds the
                // dialog and context.
                final int intValue = (int) this.target;
                final ProgressHolder progressHolder = (ProgressHolder) this.argument;
                final ProgressDialog dialog = progressHolder.dialog;
                if (dialog != null) {
                    dialog.setProgress(intValue);
                }
                final Context context = progressHolder.activity;
                String s;
                // Values above 99 show the finishing text. For example, 42 shows the downloading
                // text followed by " 42%".
                if (intValue > 99) {
                    s = context.getString(R.string.finishing);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                } else {
                    s = context.getString(R.string.downloading) + " " + intValue + "%";
                }
                final ProgressDialog dialog2 = progressHolder.dialog;
                if (dialog2 != null) {
                    // The dialog is switched to determinate with a maximum of 100 on every update.
                    dialog2.setIndeterminate(false);
                    dialog2.setMax(100);
                    dialog2.setMessage(s);
                }
                return;
            }
            case 20: {
                final ExoPlayerHolder holder = (ExoPlayerHolder) this.target;
                final PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.argument;
                // The state is applied only when the pending count reaches 0. For example, 3
                // pending minus an ackCount of 2 leaves 1, and nothing is applied yet.
                final int remaining = holder.pendingAcks - update.ackCount;
                holder.pendingAcks = remaining;
                if (update.positionDiscontinuity) {
                    // The discontinuity reason stays set across updates until the count reaches 0.
                    holder.discontinuityReason = update.discontinuityReason;
                    holder.hasDiscontinuity = true;
                }
                if (remaining == 0) {
                    final MediaTimeline timeline = ((PlaybackState) update.playbackState).timeline;
                    // When the timeline goes from non-empty to empty, the masked index resets to
                    // -1 and the masked position to 0.
                    if (!holder.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        holder.maskedIndex = -1;
                        holder.maskedPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        final List list2 = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The number of child timelines must equal the number of holders, one for
                        // each index.
                        LogHelper.checkState(list2.size() == holder.timelineHolders.size());
                        for (int i = 0; i < list2.size(); ++i) {
                            ((TimelineHolder) holder.timelineHolders.get(i)).timeline = (MediaTimeline) list2.get(i);
                        }
                    }
                    // This is Long.MIN_VALUE + 1. The position keeps this value whenever no
                    // position change is passed on.
                    long position = -9223372036854775807L;
                    if (holder.hasDiscontinuity) {
                        // The same period, with a requested position equal to the current
                        // position, counts as no move.
                        if (((PlaybackState) update.playbackState).periodId.equals(holder.playbackState.periodId)
                                && ((PlaybackState) update.playbackState).requestedPosition == holder.playbackState.position) {
                            changed = false;
                        }
                        if (changed) {
                            // Empty timelines and ad periods use the requested position as is.
                            // Otherwise the period offset is added, so a request of 5000 with an
                            // offset of 2000 gives 7000.
                            if (timeline.isEmpty() || ((PlaybackState) update.playbackState).periodId.isAd()) {
                                position = ((PlaybackState) update.playbackState).requestedPosition;
                            } else {
                                final PlaybackState state = (PlaybackState) update.playbackState;
                                final PeriodKey periodId = state.periodId;
                                final long requested = state.requestedPosition;
                                final Object uid = periodId.uid;
                                final PeriodInfo period = holder.scratchPeriod;
                                timeline.fillPeriod(uid, period);
                                position = requested + period.offset;
                            }
                        }
                    } else {
                        position = -9223372036854775807L;
                        changed = false;
                    }
                    // The flag is cleared here so the next batch starts without a discontinuity.
                    holder.hasDiscontinuity = false;
                    holder.applyPlaybackState((PlaybackState) update.playbackState, 1, changed, holder.discontinuityReason, position, -1, false);
                }
                return;
            }
            case 21: {
                deliverMessage();
                return;
            }
            case 22: {
                final EpgState state = ((EpgCallback) this.target).adapterHost;
                final FragmentEpg fragment = (FragmentEpg) this.argument;
                ((UriTask) ((EpgListFragment) state.owner).parent.tasks.get(fragment.position)).finish(true);
                return;
            }
            case 23: {
                ((ImportBinding) ((ImportM3uActivity) this.target).getBinding()).statusText.setText((String)this.argument);
                return;
            }
            case 24: {
                final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                // false tells JobScheduler not to reschedule this job.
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
            // taskType 29, and any value not handled above, is reported as a playback state event.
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
        // The null check and the add both happen under the set's lock.
        synchronized (set) {
            if (set.values == null) {
                set.pendingProviders.add(provider);
            } else {
                set.values.add(provider.get());
            }
        }
    }

    // Delivers a player message to its target and always marks it as processed.
    private void deliverMessage() {
        final PlayerMessage message = (PlayerMessage) this.argument;
        ((PlayerController) this.target).getClass();
        try {
            if (false) {
                throw (PlayerException) null;
            }
            synchronized (message) {}
            try {
                message.target.handleMessage(message.messageType, message.payload);
            }
            finally {
                // The message is marked processed in finally, even when the handler throws.
                message.markProcessed(true);
            }
            return;
        }
        catch (final PlayerException e) {
            ArrayIterators.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            // Once logged, the PlayerException is rethrown wrapped in a RuntimeException.
            throw new RuntimeException((Throwable)e);
        }
    }

    /**
     * This constructor always sets taskType 14. The helper argument is not stored.
     */
    public PostAction(final ViewBoundsHelper helper, final View target, final Rect argument) {
        this.taskType = 14;
        this.target = target;
        this.argument = argument;
    }
}
