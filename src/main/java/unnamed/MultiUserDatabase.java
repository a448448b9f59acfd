/*
 * Stores saved accounts in SQLite, with lookups, inserts, listing and deletion. A profile is
 * matched by username, password and URL.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aldator.ultraxcplayer.models.MultiUserDBModel;

import java.util.ArrayList;

/** Saved accounts (table multi_users): name, username, password, server URL and account type. */
public final class MultiUserDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "multi_users";
    /**
     * Holds the last writable handle opened by insertUser or deleteUser.
     */
    public SQLiteDatabase db;

    public MultiUserDatabase(Context context) {
        // Schema version 1, and onUpgrade does nothing, so the table is only created on first
        // open.
        super(context, "multi_user_database.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS multi_users (userid INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
            + " username TEXT, password TEXT, url TEXT, type TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Its three placeholders are filled by key in p1, p2, p3 order, which must match username,
     * password, url.
     */
    private static final String MATCH = "username=? AND password=? AND url=?";

    private static String[] key(MultiUserDBModel user) {
        return new String[]{user.getP1(), user.getP2(), user.getP3()};
    }

    /** True when a profile with the same username, password and URL is saved. */
    public boolean userExists(MultiUserDBModel user) {
        return getUserId(user) != null;
    }

    /** The id of the profile with the same username, password and URL, or null. */
    public String getUserId(MultiUserDBModel user) {
        // Returns the first matching row's id; the cursor is closed by try-with-resources.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"userid"}, MATCH, key(user), null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Saves the profile; its type defaults to "xtream code api". */
    public long insertUser(MultiUserDBModel user) {
        ContentValues values = new ContentValues();
        values.put("name", user.getName());
        values.put("username", user.getP1());
        values.put("password", user.getP2());
        values.put("url", user.getP3());
        // A null type is stored as "xtream code api".
        values.put("type", user.getType() != null ? user.getType() : "xtream code api");
        db = getWritableDatabase();
        // SQLiteDatabase.insert returns the new row id, or -1 on failure.
        return db.insert(TABLE, null, values);
    }

    public ArrayList<MultiUserDBModel> getAllUsers() {
        ArrayList<MultiUserDBModel> users = new ArrayList<>();
        // Rows come sorted by userid ascending, so in insertion order; an empty table gives an
        // empty list.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "userid")) {
            while (c.moveToNext()) {
                users.add(read(c));
            }
        }
        return users;
    }

    public MultiUserDBModel getUserById(String id) {
        try (Cursor c = getReadableDatabase().query(TABLE, null, "userid=?", new String[]{id}, null, null, null)) {
            return c.moveToFirst() ? read(c) : null;
        }
    }

    public int deleteUser(String id) {
        db = getWritableDatabase();
        // Returns the number of rows removed; 0 when the id is not found.
        return db.delete(TABLE, "userid=?", new String[]{id});
    }

    private static MultiUserDBModel read(Cursor c) {
        // Columns are read by name, so their order in the table does not matter.
        return new MultiUserDBModel(c.getString(c.getColumnIndexOrThrow("name")),
            c.getString(c.getColumnIndexOrThrow("userid")), c.getString(c.getColumnIndexOrThrow("username")),
            c.getString(c.getColumnIndexOrThrow("password")), c.getString(c.getColumnIndexOrThrow("url")),
            c.getString(c.getColumnIndexOrThrow("type")));
    }
}
