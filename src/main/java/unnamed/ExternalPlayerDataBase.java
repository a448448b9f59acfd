/*
 * Wraps a version-1 SQLite file with one table of added external players. hasPackage tells a
 * caller whether a package is already stored, since insertPlayer adds a row without checking.
 * getAllPlayers reads the rows back in the order they were added, and deletePlayer removes them by
 * package name. Each method catches any exception and prints it, then returns a neutral result:
 * false, no change, or the rows read so far.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

/**
 * Opens the external player database: one table_external_player table of app names and package
 * names (the player screen seeds it with MX Player and VLC).
 */
public final class ExternalPlayerDataBase extends SQLiteOpenHelper {

    public ExternalPlayerDataBase(Context context) {
        // Version 1; a higher version runs onUpgrade, which drops the table and every stored
        // player with it.
        super(context, "external_player_databases.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // IF NOT EXISTS lets onUpgrade call this after its drop; package_name has no unique
        // constraint, so one package can be stored twice.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS table_external_player ( id INTEGER PRIMARY KEY AUTOINCREMENT , app_name TEXT , package_name TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS table_external_player");
        onCreate(sqLiteDatabase);
    }

    public final boolean hasPackage(String packageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM table_external_player WHERE package_name=?", new String[]{packageName})) {
            // True when at least one row matches; try-with-resources closes the cursor on success
            // and on failure.
            return cursor.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void insertPlayer(String appName, String packageName) {
        ContentValues values = new ContentValues();
        values.put("app_name", appName);
        values.put("package_name", packageName);
        try {
            getWritableDatabase().insert("table_external_player", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Removes the stored player of this package. */
    public final void deletePlayer(String packageName) {
        try {
            // Removes every row with this package name, duplicates included.
            getWritableDatabase().delete("table_external_player", "package_name=?", new String[]{packageName});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ArrayList<ExternalPlayerModelClass> getAllPlayers() {
        ArrayList<ExternalPlayerModelClass> players = new ArrayList<>();
        // The autoincrement id grows with each insert, so ordering by it lists players in the
        // order they were added.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT app_name, package_name FROM table_external_player ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                String appName = cursor.getString(0);
                String packageName = cursor.getString(1);
                // Null columns become empty strings, so no model carries a null name.
                players.add(new ExternalPlayerModelClass(appName == null ? "" : appName, packageName == null ? "" : packageName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return players;
    }

    public final ArrayList<ExternalPlayerModelClass> getExternalPlayers() {
        return getAllPlayers();
    }
}
