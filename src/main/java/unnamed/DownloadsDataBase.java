/*
 * Opens a SQLite database holding one downloads table that maps a stream id to a user id, a path
 * and a title. onCreate makes the table, and onUpgrade drops and recreates it for databases older
 * than version 3, so any earlier download rows are lost.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DownloadsDataBase extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public DownloadsDataBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // stream_id has no declared type and is the primary key, so there is one row per stream.
        if (sqLiteDatabase != null)
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_downloads ( stream_id NOT NULL PRIMARY KEY , userid TEXT , path TEXT , title TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Upgrades from version 3 or later leave the table untouched.
        if (oldVersion < 3) {
            try {
                database = sqLiteDatabase;
                if (sqLiteDatabase == null) {
                    database = getWritableDatabase();
                }
                try {
                    if (database != null) {
                        database.execSQL("DROP TABLE IF EXISTS " + "table_downloads");
                        database.execSQL("CREATE TABLE IF NOT EXISTS table_downloads ( stream_id NOT NULL PRIMARY KEY , userid TEXT , path TEXT , title TEXT )");
                    }
                } catch (Exception ex) {
                    // Errors are logged and swallowed, so onUpgrade returns normally even when the
                    // statements fail.
                    ex.printStackTrace();
                    CollectionUtils.logMessage(this, String.valueOf(ex.getCause()));
                    Logger2.logException("", ex);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                CollectionUtils.logMessage(this, String.valueOf(ex.getCause()));
                Logger2.logException("", ex);
            }
        }
    }
}
