/*
 * Kotlin suspend lambda that writes a new episode id and season into the recent-watch rows of one
 * series for the current user, and returns how many rows changed. create and invoke build a fresh
 * copy for the given continuation and run it at once without suspending.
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

public final class UpdateEpisodeRecentWatchCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer episodeId;
    public final ApiService helper;
    public final String seriesId;
    public final int season;

    public UpdateEpisodeRecentWatchCall(ApiService apiService, Integer num, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.helper = apiService;
        this.episodeId = num;
        this.season = i;
        this.seriesId = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.helper.recentWatchDatabase;
        Integer num = this.episodeId;
        int i2 = this.season;
        String str = this.seriesId;
        // Opening the writable database stores it on the shared RecentWatchDatabase field; a
        // failure here happens before the try, so it reaches the caller with no log line.
        recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
        // -1 is the result when the database field is null or the update throws.
        int i = -1;
        try {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("episode_id", num);
                contentValues.put("season", Integer.valueOf(i2));
                SQLiteDatabase database = recentWatchDatabase.database;
                if (database != null) {
                    // The user id is read from AppPreferences under "userId" and falls back to
                    // "-1" when the preferences or the stored value are null.
                    String userId = "-1";
                    SharedPreferences preferences = AppPreferences.preferences;
                    if (preferences != null) {
                        String string = preferences.getString("userId", userId);
                        if (string != null) {
                            userId = string;
                        }
                    }
                    // update returns the number of matching rows changed; for example, two rows
                    // for this series and user give 2.
                    i = database.update("table_recent_watches", contentValues, "series_id=? AND userid=?", new String[]{str, userId});
                }
            } catch (Exception e) {
                e.printStackTrace();
                CollectionUtils.log(recentWatchDatabase, String.valueOf(e.getCause()));
                Logger2.logError("", e);
            }
            return new Integer(i);
        } finally {
            // Runs on every path that enters the try and logs the final count, for example
            // "result->-1" after an exception.
            CollectionUtils.log(recentWatchDatabase, "Update Episode in Recent watch table result->" + i);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateEpisodeRecentWatchCall(this.helper, this.episodeId, this.season, this.seriesId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateEpisodeRecentWatchCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
