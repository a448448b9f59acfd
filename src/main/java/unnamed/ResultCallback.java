package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.opus.OpusDecoder;
import androidx.media3.decoder.vp9.VpxDecoder;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * One object serves many callback interfaces. Each method picks its behaviour from kind and casts
 * target to the type that branch needs, so a kind and target that don't match fail with
 * ClassCastException.
 */
public final class ResultCallback implements ActivityResultListener, Consumer, CastStateListener, SupportSQLiteOpenHelper.Factory, BufferReleaser, MenuItemClickListener, ReorderingBufferQueue.OutputConsumer, Continuation, SynchronizationGuard.CriticalSection, FormatFilter, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    /**
     * This constructor always sets kind to 8 and keeps only owner as the target.
     */
    public ResultCallback(Owner owner, Placeholder placeholder) {
        this.kind = 8;
        this.target = owner;
    }

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Kind 1 expects a MultiUserActivity target; every other kind treats target as a
        // RecordingActivity.
        switch (this.kind) {
            case 1: {
                int defaultValue = MultiUserActivity.defaultValue;
                // -1 is Activity.RESULT_OK, so a cancelled or failed result never triggers a
                // reload.
                if (result.getResultCode() == -1) {
                    ((MultiUserActivity) target).reload();
                }
                return;
            }
            default: {
                int defaultValue = RecordingActivity.DEFAULT_MODE;
                if (result.getResultCode() == -1) {
                    RecordingActivity activity = (RecordingActivity) target;
                    // The recording screen reloads only if ActivityChecks.isReady passes;
                    // otherwise the OK result is dropped.
                    if (ActivityChecks.isReady(activity)) {
                        activity.reload();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        SegmentEntry entry = (SegmentEntry) obj;
        // Kind 13 batches entries into an EventBatcher; every other kind hands the entry to a
        // ResourceListBuilder.
        switch (this.kind) {
            case 13: {
                EventBatcher batcher = (EventBatcher) target;
                long timestampUs = entry.timestampUs;
                ItemList items = entry.items;
                byte[] encoding = ProxyFactory.encode(entry.durationUs, items);
                EventBatch batch = new EventBatch(timestampUs, encoding);
                // The batch is queued before the deadline check, so it is in pending whether or
                // not a flush follows.
                batcher.pending.add(batch);
                long deadlineUs = batcher.deadlineUs;
                // A deadline of Long.MIN_VALUE + 1 flushes on every entry. Otherwise the flush
                // waits until an entry ends at or after the deadline, e.g. deadline 5,000,000
                // flushes on an entry ending at 5,000,000 but not at 4,999,999.
                if (deadlineUs == -9223372036854775807L || entry.endTimeUs >= deadlineUs) {
                    batcher.flush(batch);
                }
                return;
            }
            default:
                ((ResourceListBuilder) target).add(entry);
                return;
        }
    }

    @Override
    public void release(DecoderOutputBuffer buffer) {
        // Kind 4 returns the buffer to an OpusDecoder, any other kind to a VpxDecoder, so the
        // buffer must be the matching output buffer type.
        switch (this.kind) {
            case 4:
                OpusDecoder.c((OpusDecoder) target, (SimpleDecoderOutputBuffer) buffer);
                return;
            default:
                ((VpxDecoder) target).releaseOutputBuffer((VideoDecoderOutputBuffer) buffer);
                return;
        }
    }

    /**
     * Scores 1 only when the candidate id equals format.n or FormatKeys.keyOf(format) and the
     * candidate both matches and is active for the format; anything else scores 0.
     */
    @Override
    public int score(Object obj) {
        boolean equals;
        Candidate candidate = (Candidate) obj;
        androidx.media3.common.b format = (androidx.media3.common.b) this.target;
        String key = format.n;
        // The alternative key is computed only when the first key differs.
        boolean differs = !candidate.id.equals(key);
        if (differs) {
            String alternativeKey = FormatKeys.keyOf(format);
            equals = candidate.id.equals(alternativeKey);
        } else {
            equals = true;
        }
        if (!equals) {
            return 0;
        }
        if (!candidate.matches(format, false) || !candidate.isActive(format)) {
            return 0;
        }
        return 1;
    }

    @Override
    public void consume(long timeUs, ParsableByteArray data) {
        // Kind 10 reads and every other kind skips, both at timeUs with the holder's value.
        switch (this.kind) {
            case 10:
                BaseObject.readAt(timeUs, data, ((ValueHolder) this.target).value);
                return;
            default:
                BaseObject.skipAt(timeUs, data, ((ValueHolder) this.target).value);
                return;
        }
    }

    /**
     * Does nothing once the fragment has no context, so a detached fragment starts no load.
     */
    @Override
    public void onRefresh() {
        MediaListFragment fragment = (MediaListFragment) target;
        Context context = fragment.getContext();
        if (context != null) {
            BaseBinding binding = fragment.binding;
            KtUtils.requireNonNull(binding);
            // The spinner is cleared only while the layout's m flag is set; the category load
            // still starts either way.
            if (((FragmentCatBinding) binding).swipeRefresh.isRefreshing()) {
                BaseBinding currentBinding = fragment.binding;
                KtUtils.requireNonNull(currentBinding);
                ((FragmentCatBinding) currentBinding).swipeRefresh.setRefreshing(false);
            }
            CategoryViewModel viewModel = fragment.getViewModel();
            String type = fragment.type;
            KtUtils.checkParameter(type, "type");

            // starts loading the categories in the view model's scope
            KtUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CategoryLoader(viewModel, (ContextWrapper) context, type, null), 3);
        }
    }

    /**
     * Each database branch runs in a transaction. endTransaction in finally rolls back unless
     * setTransactionSuccessful was reached, so an exception leaves the tables unchanged.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 16: {
                EventStore store = (EventStore) target;
                int defaultValue = DroppedEventStats.defaultValue;
                ConverterFactory builder = new ConverterFactory(4);
                builder.tag = null;
                builder.url = new ArrayList<>();
                builder.secret = null;
                builder.type = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = store.openDatabase();
                sQLiteDatabase.beginTransaction();
                DroppedEventStats stats;
                try {
                    String query = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                    stats = (DroppedEventStats) EventStore.readCursor(sQLiteDatabase.rawQuery(query, new String[0]),
                            new DroppedEventMapper(store, map, builder, 10));
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                return stats;
            }
            case 17: {
                EventStore store = (EventStore) target;
                // With a clock at 10,000 ms and a retention of 3,000 ms, the cutoff is 7,000, and
                // rows stamped below 7,000 are counted and deleted.
                long cutoff = store.clock.getTime() - store.config.retentionMs;
                SQLiteDatabase sQLiteDatabase2 = store.openDatabase();
                sQLiteDatabase2.beginTransaction();
                int deleted;
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Per-transport counts are recorded as MESSAGE_TOO_OLD before the delete,
                    // inside the same transaction, so the recorded drops match the rows removed.
                    Cursor cursor = sQLiteDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String string = cursor.getString(1);
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Uses the same argument array as the count query, so both see one cutoff.
                    // Returns the number of rows deleted.
                    deleted = sQLiteDatabase2.delete("events", "timestamp_ms < ?", strArr);
                    sQLiteDatabase2.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase2.endTransaction();
                }
                return deleted;
            }
            case 18: {
                EventStore store = (EventStore) ((StoreHolder) target).store;
                SQLiteDatabase sQLiteDatabase3 = store.openDatabase();
                sQLiteDatabase3.beginTransaction();
                try {
                    // Clearing the dropped counters and stamping the upload time commit together
                    // or not at all.
                    sQLiteDatabase3.compileStatement("DELETE FROM log_event_dropped").execute();
                    sQLiteDatabase3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    sQLiteDatabase3.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase3.endTransaction();
                }
                return null;
            }
            default: {
                // pair.first must be an EventStore and pair.second a WorkScheduler. Every context
                // returned by the query is scheduled with 1 and false.
                ObjectPair pair = (ObjectPair) target;
                for (EventContext context : (Iterable<EventContext>) ((EventStore) pair.first).query(new StoreFunction(14))) {
                    ((WorkScheduler) pair.second).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onCastStateChanged(int state) {
        NewDashboardActivity activity = (NewDashboardActivity) target;
        // State 1 is CastState.NO_DEVICES_AVAILABLE and hides the button; any other state shows
        // it. If the button is null, nothing happens.
        if (state == 1) {
            MediaRouteButton button = activity.mediaRouteButton;
            if (button != null) {
                ViewUtils.hide(button, true);
                return;
            }
        } else {
            MediaRouteButton button = activity.mediaRouteButton;
            if (button != null) {
                ViewUtils.show(button, true);
            }
        }
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        int iItemId = menuItem.getItemId();
        MenuActionHandler handler = (MenuActionHandler) this.target;
        // Delete maps to action 1 and edit to action 0; other item ids are ignored.
        if (iItemId != R.id.delete) {
            if (iItemId != R.id.edit) {
                return;
            }
            handler.handleAction(0);
            return;
        }
        handler.handleAction(1);
    }

    /**
     * Callback must be non-null. A null or empty name throws, because this helper uses the
     * no-backup directory, as the message states.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        Context context = (Context) target;
        SupportSQLiteOpenHelper.Callback callback = config.callback;
        KtUtils.checkParameter(callback, "callback");
        String name = config.name;
        if (name != null && name.length() != 0) {
            return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public Object then(Task task) {
        // Kind 11 handles a crash-report task; any other kind just counts down the latch target
        // and returns null.
        switch (this.kind) {
            case 11: {
                boolean success;
                if (task.isSuccessful()) {
                    ReportResult result = (ReportResult) task.getResult();
                    ProxyFactory logger = ProxyFactory.instance;
                    logger.info("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId);
                    File file = result.file;
                    // Failing to delete the report file only logs a warning, and the result still
                    // counts as success.
                    if (file.delete()) {
                        logger.info("Deleted report file: " + file.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    success = true;
                } else {
                    // A failed task is logged and returns false rather than throwing.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                    success = false;
                }
                return success;
            }
            default:
                ((CountDownLatch) target).countDown();
                return null;
        }
    }
}
