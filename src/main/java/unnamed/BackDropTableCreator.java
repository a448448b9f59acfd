/*
 * A coroutine body that resets the back-drop table in the stream database reached through an
 * ApiService. It takes a writable handle, drops table_back_drop and creates it again with all-text
 * columns keyed by an integer id. It never suspends, and failures are logged rather than thrown.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BackDropTableCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the stream database whose table is rebuilt.
     */
    public final ApiService helper;

    public BackDropTableCreator(ApiService apiService, Continuation continuation) {
        super(2, continuation);
        this.helper = apiService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same ApiService and the new continuation.
        return new BackDropTableCreator(this.helper, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BackDropTableCreator backDropTableCreator = (BackDropTableCreator) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs to completion here, so invoke returns Unit once the table work is done or
        // has failed.
        backDropTableCreator.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        StreamDatabase database = this.helper.streamDatabase;
        try {
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            // The handle is stored on the database object, replacing any earlier one.
            database.database = writableDatabase;
            if (writableDatabase != null) {
                // Dropping first means all stored rows are lost on every run; the CREATE that
                // follows always builds the table because it no longer exists.
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_back_drop");
                writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_back_drop(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,duration TEXT)");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the cause is logged; for an exception with no cause this is the text "null".
            LogUtils.logError(database, String.valueOf(e.getCause()));
        }
        return Unit.INSTANCE;
    }
}
