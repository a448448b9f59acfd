/*
 * Coroutine body that stores a new watch time for one stream in the recent-watches table and
 * returns the number of rows changed, or -1 on failure. create copies the service, stream id and
 * time into a fresh task, and invoke runs that task straight through invokeSuspend. The body never
 * suspends, so it always returns an Integer rather than the COROUTINE_SUSPENDED marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateWatchTimeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService service;
    public final String streamId;
    public final long watchTime;

    public UpdateWatchTimeTask(ApiService service, String streamId, long watchTime, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.streamId = streamId;
        this.watchTime = watchTime;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String streamId = this.streamId;
        long watchTime = this.watchTime;
        ApiService service = this.service;
        return new UpdateWatchTimeTask(service, streamId, watchTime, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Continuation continuation = (Continuation) second;
        CoroutineScope scope = (CoroutineScope) first;
        UpdateWatchTimeTask task = (UpdateWatchTimeTask) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        return task.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed input carries a failure, before any database work.
        AppPreferences.throwOnFailure(input);
        ApiService service = this.service;
        RecentWatchDatabase db = service.recentWatchDatabase;
        String streamId = this.streamId;
        long watchTime = this.watchTime;
        // Opens the writable database and stores it in db.database, which the update below reads.
        db.database = db.getWritableDatabase();
        int updated;
        try {
            try {
                ContentValues cv = new ContentValues();
                cv.put("watchtime", watchTime);
                SQLiteDatabase db2 = db.database;
                if (db2 != null) {
                    // Rows are matched by stream id and the signed-in user. With no preferences,
                    // or no stored "userId", the user id "-1" is used.
                    String userId = "-1";
                    SharedPreferences prefs = AppPreferences.sharedPreferences;
                    if (prefs != null) {
                        String string = prefs.getString("userId", "-1");
                        if (string != null) {
                            userId = string;
                        }
                    }
                    // update returns the count of matching rows, so 0 means no recent-watch entry
                    // exists for this stream and user, and one matching row yields 1.
                    updated = db2.update("table_recent_watches", cv, "stream_id=? AND userid=?", new String[]{String.valueOf(streamId), userId});
                } else {
                    updated = -1;
                }
            } catch (Exception e) {
                // Any Exception is printed, logged through the helper and the error logger, and
                // turned into -1 rather than propagated.
                e.printStackTrace();
                CollectionUtils.logMessage(db, String.valueOf(e.getCause()));
                Logger2.logError("", e);
                updated = -1;
            }
        } catch (Throwable th) {
            // Throwables the inner catch does not absorb reach here. The -1 result is logged and
            // the throwable rethrown.
            CollectionUtils.logMessage(db, "Update recent watch Time in Recent watch table result->" + (-1));
            throw th;
        }
        CollectionUtils.logMessage(db, "Update recent watch Time in Recent watch table result->" + updated);
        return Integer.valueOf(updated);
    }
}
