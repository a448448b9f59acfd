package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the guide database: one epg table of XMLTV programmes keyed by channel id. The importer
 * drops and recreates the table from createTableSql on every guide import.
 */
public final class EpgDataBase extends SQLiteOpenHelper {
    public SQLiteDatabase db;
    public final String createTableSql = "CREATE TABLE IF NOT EXISTS epg ( id INTEGER PRIMARY KEY AUTOINCREMENT , title TEXT , start TEXT , stop TEXT , description TEXT , channel_id TEXT )";

    public EpgDataBase(Context context) {
        super(context, "epg_databases.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS epg");
        onCreate(sqLiteDatabase);
    }
}
