/*
 * Coroutine body that writes a new parental-control password into the password table for the
 * current user. It returns a Boolean telling whether any row changed. invoke builds a fresh
 * instance bound to the given continuation and runs invokeSuspend directly, which never suspends.
 * Database exceptions are logged and yield false.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PasswordSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService database;
    public final String password;

    public PasswordSaver(ApiService service, String password, Continuation continuation) {
        super(2, continuation);
        this.database = service;
        this.password = password;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordSaver(this.database, this.password, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PasswordSaver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppPreferences.throwOnFailure(result);
        ParentalControlDbHelper database = this.database.parentDatabase;
        String str = this.password;
        boolean updated = false;
        try {
            // Opens the writable database and stores it on the helper, so the helper's field is
            // replaced on every save.
            database.database = database.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("password", str);
            SQLiteDatabase db = database.database;
            int update;
            if (db != null) {
                // The user id comes from shared preferences when they exist; with no preferences,
                // or a null stored string, the default "-1" is used as the row key.
                String userId = "-1";
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs != null) {
                    String string = prefs.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                update = db.update("table_parental_controls_password", contentValues, "userid=?", new String[]{userId});
            } else {
                // A missing database is treated as -1 rows, which leaves updated false.
                update = -1;
            }
            // Zero rows updated also yields false, for example when no row exists for that user,
            // because the code only updates and never inserts.
            if (update > 0) {
                updated = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logMessage(database, String.valueOf(e.getCause()));
            Logger2.logError("", e);
        }
        return Boolean.valueOf(updated);
    }
}
