/*
 * Runs once as the body of a coroutine: invoke builds a fresh copy bound to the new continuation
 * and calls invokeSuspend, which does all its work without suspending. The user id comes from the
 * shared preferences and defaults to "-1" when they are unset or give null. The same id goes into
 * the row's values and the update's where clause. Any exception from opening or writing the
 * database goes to the database's error handler and yields false.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of ApiService.updateStreamModel: writes the stream into the user's recent
 * watches, updating its row when one exists (series match on series_id, others on stream_id) and
 * inserting it otherwise. The result is whether a row was written.
 */
public final class UpdateStreamAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService service;
    public final StreamDataModel model;

    public UpdateStreamAction(ApiService service, StreamDataModel model, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateStreamAction(this.service, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStreamAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        RecentWatchDatabase recentWatches = this.service.recentWatchDatabase;
        String userId = "-1";
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        if (preferences != null) {
            String stored = preferences.getString("userId", "-1");
            if (stored != null) {
                userId = stored;
            }
        }
        // A null stream type is not "series", so such a stream matches on stream_id.
        boolean series = "series".equals(this.model.getStreamType());
        String id = series ? this.model.getSeriesId() : this.model.getStreamId();
        // A null type is looked up as "movie". For example, a stream with a null type is checked
        // with hasRecentStreamWatch(streamId, "movie") and updated by stream_id.
        String type = this.model.getStreamType() == null ? "movie" : this.model.getStreamType();
        ContentValues values = RecentWatchDatabase.streamToContentValues(this.model, userId);
        try {
            SQLiteDatabase db = recentWatches.getWritableDatabase();
            // The open handle is stored on the helper before hasRecentStreamWatch runs.
            recentWatches.database = db;
            if (recentWatches.hasRecentStreamWatch(id, type)) {
                String where = (series ? "series_id" : "stream_id") + "=? AND userid=?";
                // update returns the number of rows changed, so the result is true only when at
                // least one row matched the id and user.
                return Boolean.valueOf(db.update("table_recent_watches", values, where, new String[]{id, userId}) > 0);
            }
            // insert returns -1 on failure and the new row id otherwise.
            return Boolean.valueOf(db.insert("table_recent_watches", null, values) != -1);
        } catch (Exception e) {
            recentWatches.handleError(e);
            return Boolean.FALSE;
        }
    }
}
