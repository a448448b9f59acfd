/*
 * Rebuilds the epg table from a list of programme entries, as a coroutine body that takes two
 * arguments. invoke builds a fresh copy through create and runs invokeSuspend straight away.
 * invokeSuspend drops and recreates the table, then inserts every non-null entry inside one
 * transaction on the handler's db field. Errors are logged and swallowed, and the finally block
 * ends any open transaction and closes the handler.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.aldator.ultraxcplayer.models.EPGModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpgInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The handler comes from this object's epgDatabase field, which is read when the body runs
     * rather than at construction.
     */
    public final ApiService apiService;
    /**
     * A null or empty list leaves the recreated table with no rows.
     */
    public final ArrayList epgList;

    public EpgInsertCoroutine(ApiService apiService, ArrayList epgList, Continuation continuation) {
        super(2, continuation);
        this.apiService = apiService;
        this.epgList = epgList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgInsertCoroutine(this.apiService, this.epgList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create ignores the first argument, so only the stored service, the stored list and the
        // new continuation carry over to the copy.
        EpgInsertCoroutine coroutine = (EpgInsertCoroutine) create(obj, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppPreferences.throwOnFailure(obj);
        EpgDataBase databaseHandler = this.apiService.epgDatabase;
        ArrayList<EPGModel> arrayList = this.epgList;

        try {
            try {
                // recreate the epg table and fill it in one transaction
                databaseHandler.db = databaseHandler.getWritableDatabase();
                // Each step reads the handler's db field again and skips its call when the field
                // is null, so a null database gives a run that does nothing instead of an
                // exception.
                SQLiteDatabase writableDatabase = databaseHandler.db;
                if (writableDatabase != null) {
                    writableDatabase.execSQL("DROP TABLE IF EXISTS epg");
                }
                SQLiteDatabase databaseForCreate = databaseHandler.db;
                if (databaseForCreate != null) {
                    databaseForCreate.execSQL(databaseHandler.createTableSql);
                }
                SQLiteDatabase databaseForTransaction = databaseHandler.db;
                if (databaseForTransaction != null) {
                    databaseForTransaction.beginTransaction();
                }
                // One ContentValues is reused for every row, and all five keys are put again
                // before each insert, so no value from an earlier row carries into the next.
                ContentValues values = new ContentValues();
                if (arrayList != null && !arrayList.isEmpty()) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        EPGModel model = arrayList.get(i);
                        if (model != null) {
                            values.put("title", model.getTitle());
                            values.put("start", model.getStart());
                            values.put("stop", model.getStop());
                            values.put("description", model.getDesc());
                            String channel = model.getChannel();
                            // A row with no channel uses its title as channel_id: channel "" and
                            // title "News" stores "News".
                            values.put("channel_id", channel == null || channel.length() == 0 ? model.getTitle() : model.getChannel());
                            SQLiteDatabase databaseForInsert = databaseHandler.db;
                            if (databaseForInsert != null) {
                                databaseForInsert.insert("epg", null, values);
                            }
                        }
                    }
                }
                // This line is reached only if every insert ran without throwing. A failure skips
                // the mark, so endTransaction in finally rolls the rows back, while the drop and
                // create, which ran before the transaction began, stay applied and leave an empty
                // table.
                SQLiteDatabase databaseForCommit = databaseHandler.db;
                if (databaseForCommit != null) {
                    databaseForCommit.setTransactionSuccessful();
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                CollectionUtils.logError(databaseHandler, String.valueOf(e.getCause()));
                String message = e.getMessage();
                Logger2.logMessage(message, "");
            } catch (Exception e2) {
                e2.printStackTrace();
                CollectionUtils.logError(databaseHandler, String.valueOf(e2.getCause()));
                Logger2.logException("", e2);
            }
            return Unit.INSTANCE;
        } finally {
            // The transaction is ended (committed when marked) and the handler closed on every
            // path, including after a caught error.
            SQLiteDatabase databaseForEnd = databaseHandler.db;
            if (databaseForEnd != null && databaseForEnd.inTransaction()) {
                databaseForEnd.endTransaction();
            }
            databaseHandler.close();
        }
    }
}
