/*
 * Coroutine body that deletes rows of table_audio_video whose id matches, using the repository's
 * SQLiteOpenHelper. It yields Boolean true only when at least one row was removed. create copies
 * the captured repository and id into a fresh instance for each continuation, and invoke builds
 * one and runs it at once. The whole delete runs synchronously inside invokeSuspend, with no
 * suspension point.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class DeleteAudioVideoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepo dbHolder;
    public final String id;

    public DeleteAudioVideoTask(AppRepo repo, String id, Continuation continuation) {
        super(2, continuation);
        this.dbHolder = repo;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteAudioVideoTask(this.dbHolder, this.id, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteAudioVideoTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(result);
        AppRepo appRepo = this.dbHolder;
        SQLiteOpenHelper helper = appRepo.dbHelper;
        helper.getClass();
        String id = this.id;
        // A null id throws here, before the database is opened.
        Intrinsics.checkNotNullParameter(id, "id");
        boolean removed = false;
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            Intrinsics.checkNotNullExpressionValue(writableDatabase, "getWritableDatabase(...)");
            // The id is bound as a selection argument rather than joined into the where clause, so
            // its characters match literally. delete returns the number of affected rows: an
            // unknown id gives 0 and leaves the result false.
            int deletedRows = writableDatabase.delete("table_audio_video", "id=?", new String[]{id});
            if (deletedRows > 0) {
                removed = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return Boolean.valueOf(removed);
    }
}
