/*
 * Suspend lambda that writes a watch time for one id into the table_audio_video SQLite table
 * through the helper held by AppRepo, and returns Boolean true when at least one row changed. It
 * has no suspension point, so invokeSuspend runs the update directly on whatever thread runs the
 * coroutine, and any exception ends as false rather than being passed up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WatchTimeUpdater2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepo dbHolder;
    public final String videoId;
    public final int watchTime;

    public WatchTimeUpdater2(AppRepo appRepo, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.dbHolder = appRepo;
        this.videoId = str;
        this.watchTime = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same repository, id and watch time;
        // the scope argument is not kept.
        return new WatchTimeUpdater2(this.dbHolder, this.videoId, this.watchTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchTimeUpdater2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        SQLiteOpenHelper dbHelper = this.dbHolder.dbHelper;
        String str = this.videoId;
        int i = this.watchTime;
        dbHelper.getClass();
        // A null id fails here with an exception, outside the try block, so it is not turned into
        // false.
        Intrinsics.checkParameterNotNull(str, "id");
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            Intrinsics.checkValueNotNull(writableDatabase, "getWritableDatabase(...)");
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", str);
            contentValues.put("watchtime", Integer.valueOf(i));
            // Update only, no insert: for id "a1" and 120 this sets id='a1' and watchtime=120 on
            // rows where id='a1', and an id with no row updates 0 rows and gives false.
            z = writableDatabase.update("table_audio_video", contentValues, "id=?", new String[]{str}) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
