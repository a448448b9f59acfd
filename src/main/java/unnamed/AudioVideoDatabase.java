package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local media player's store: table_audio_video holds the watch position (watchtime, ms) of each played file
 * by its id.
 */
public final class AudioVideoDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "audio_video_databases.db";
    public static final String TABLE = "table_audio_video";

    public AudioVideoDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id TEXT PRIMARY KEY, watchtime INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Stores (or replaces) the watch position of the file id. */
    public void saveWatchTime(String id, long watchTime) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("watchtime", watchTime);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored watch position of the file id, 0 when there is none. */
    public long getWatchTime(String id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT watchtime FROM " + TABLE + " WHERE id=? LIMIT 1", new String[]{id})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /** Whether a watch position is stored for the file id. */
    public boolean videoExists(String id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM " + TABLE + " WHERE id=? LIMIT 1", new String[]{id})) {
            return cursor.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
