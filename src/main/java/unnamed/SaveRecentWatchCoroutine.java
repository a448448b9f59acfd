/*
 * A coroutine body that stores one episode as a recently watched series row and returns the new
 * row id as a Long. It opens the repository's RecentWatchDatabase for writing, starts a
 * transaction, converts the episode plus the stored user id into ContentValues, inserts them into
 * table_series_recent_watch and marks the transaction successful. endTransactionIfOpen runs in
 * every case. invoke builds a fresh instance through create and returns what invokeSuspend gives.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveRecentWatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService repository;
    public final EpisodeSeasonModel episodeSeason;

    public SaveRecentWatchCoroutine(ApiService repository, EpisodeSeasonModel episodeSeason, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.episodeSeason = episodeSeason;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRecentWatchCoroutine(this.repository, this.episodeSeason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveRecentWatchCoroutine coroutine = (SaveRecentWatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(obj);
        RecentWatchDatabase db = this.repository.recentWatchDatabase;
        // Throws NullPointerException here if the repository holds no database, before any
        // transaction starts.
        db.getClass();
        EpisodeSeasonModel episode = this.episodeSeason;
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        // Kept in db.database, which the insert and commit steps below read back; a null handle
        // skips the transaction, the insert and the commit, leaving the result at -1.
        db.database = writableDatabase;
        if (writableDatabase != null) {
            writableDatabase.beginTransaction();
        }
        // Stays -1 when nothing is inserted or an exception occurs; SQLiteDatabase.insert itself
        // also returns -1 on failure.
        long insert = -1;
        try {
            try {
                // If there is no preferences object or the stored value is null, the row is
                // written under user id "-1".
                String userId = "-1";
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                ContentValues values = RecentWatchDatabase.episodeToContentValues(episode, userId);
                SQLiteDatabase sQLiteDatabase = db.database;
                if (sQLiteDatabase != null) {
                    insert = sQLiteDatabase.insert("table_series_recent_watch", null, values);
                }
                SQLiteDatabase sQLiteDatabase2 = db.database;
                if (sQLiteDatabase2 != null) {
                    // Reached only after the insert call returns, so an exception thrown earlier
                    // leaves the transaction unmarked, and its changes are rolled back when it
                    // ends.
                    sQLiteDatabase2.setTransactionSuccessful();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Only the cause's string form is logged, which reads "null" when the exception
                // has no cause.
                CollectionUtils.logError(db, String.valueOf(e.getCause()));
            }
        } finally {
            db.endTransactionIfOpen();
        }
        return new Long(insert);
    }
}
