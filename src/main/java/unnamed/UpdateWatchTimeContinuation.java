/*
 * Coroutine body that writes watchTime into the "watchtime" column of table_series_recent_watch
 * for rows matching episodeId and the stored userId. It returns the number of rows updated, boxed,
 * or -1 when no database was obtained or an exception was thrown. create rebuilds the instance
 * with the captured repository, episode id and watch time for a new continuation, and invoke runs
 * it and returns that count.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateWatchTimeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long watchTime;
    public final Integer episodeId;
    public final ApiService repository;

    public UpdateWatchTimeContinuation(ApiService apiService, Integer num, long j, Continuation continuation) {
        super(2, continuation);
        this.repository = apiService;
        this.episodeId = num;
        this.watchTime = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Integer num = this.episodeId;
        long j = this.watchTime;
        return new UpdateWatchTimeContinuation(this.repository, num, j, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike a Unit-returning body, invoke passes invokeSuspend's row count back to the
        // caller.
        return ((UpdateWatchTimeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.repository.recentWatchDatabase;
        Integer episodeId = this.episodeId;
        long j = this.watchTime;
        recentWatchDatabase.getClass();
        // -1 stays as the result unless update actually runs.
        int updatedRows = -1;
        try {
            // The writable database is stored on RecentWatchDatabase's field, and the null check
            // below reads that field.
            recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("watchtime", Long.valueOf(j));
            SQLiteDatabase sQLiteDatabase = recentWatchDatabase.database;
            if (sQLiteDatabase != null) {
                // The user id falls back to "-1" when preferences are missing or the stored value
                // is null.
                String userId = "-1";
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    userId = string == null ? "-1" : string;
                }
                // String.valueOf on a null episodeId binds the text "null", so only rows holding
                // that text would match; with id 42 and user "7", rows with episode_id 42 and
                // userid 7 are updated.
                updatedRows = sQLiteDatabase.update("table_series_recent_watch", contentValues, "episode_id=? AND userid=?",
                        new String[]{String.valueOf(episodeId), userId});
            }
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf(e.getCause()) logs "null" when the exception has no cause.
            CollectionUtils.logError(recentWatchDatabase, String.valueOf(e.getCause()));
            Logger2.log("", e);
        }
        return Integer.valueOf(updatedRows);
    }
}
