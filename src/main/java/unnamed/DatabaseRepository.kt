package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.aldator.ultraxcplayer.models.StreamDataModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The backup screen's repository (Hilt's BackUpRepository): reads the app's tables and settings
 * into JSON for a backup and writes a backup's JSON back. Stream lists (favourites, playlist
 * streams, recent watches) travel as stream models (BackupHelper.streamsToJson, StreamListSaveJob);
 * the other tables row by row under their column names.
 */
class DatabaseRepository(
    @JvmField val streamDatabase: StreamDatabase,
    @JvmField val recentWatchDatabase: RecentWatchDatabase,
    @JvmField val parentalControlDatabase: ParentalControlDbHelper,
    @JvmField val multiUserDatabase: MultiUserDatabase,
    @JvmField val externalPlayerDatabase: ExternalPlayerDataBase,
    @JvmField val dispatcherProvider: DispatcherProvider,
    @JvmField val backupHelper: BackupHelper,
) {

    fun multiUsersJson(): JSONArray = tableJson(multiUserDatabase, MultiUserDatabase.TABLE) ?: JSONArray()

    fun favoriteTableJson(): JSONArray? = streamsJson(streamDatabase, "table_favorite", "favourite")

    fun playlistCategoriesJson(): JSONArray? = tableJson(streamDatabase, "table_playlist_categories")

    fun playlistStreamJson(): JSONArray? = streamsJson(streamDatabase, "table_playlist_stream", "playlist")

    fun recentWatchesJson(): JSONArray? =
        streamsJson(recentWatchDatabase, "table_recent_watches", "recent_watch_movie")

    fun seriesRecentWatchJson(): JSONArray? = tableJson(recentWatchDatabase, "table_series_recent_watch")

    fun externalPlayerJson(): JSONArray? = tableJson(externalPlayerDatabase, "table_external_player")

    fun parentalControlJson(): JSONArray? = tableJson(parentalControlDatabase, "table_parental_control")

    @Suppress("UNCHECKED_CAST")
    suspend fun localSettingsJson(): JSONObject? =
        withContext(dispatcherProvider.io, SettingsJsonCollector(this, null) as suspend CoroutineScope.() -> JSONObject?)

    /** Writes a backup's stream list (favourite, playlist or recent_watch_movie) back in place of the present one. */
    @Suppress("UNCHECKED_CAST")
    suspend fun importJson(array: JSONArray, listType: String) {
        withContext(dispatcherProvider.io) {
            when (listType) {
                "favourite" -> streamDatabase.writableDatabase.delete("table_favorite", null, null)
                "playlist" -> streamDatabase.writableDatabase.delete("table_playlist_stream", null, null)
                else -> tables(recentWatchDatabase).delete("table_recent_watches", null, null)
            }
        }
        withContext(dispatcherProvider.io, StreamListSaveJob(this, array, listType, null) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Prepares a restore: false when the databases cannot be opened for writing. The stream lists
     * a chosen section refills are emptied by importJson, so unchosen ones stay.
     */
    fun fetchBackupResult(): Boolean = try {
        streamDatabase.writableDatabase
        tables(recentWatchDatabase)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Replaces the profiles with the backup's; false when none could be written. */
    fun restoreMultiUsers(array: JSONArray): Boolean = restoreRows(multiUserDatabase, MultiUserDatabase.TABLE, array)

    fun restoreTable(array: JSONArray, table: String) {
        val helper: SQLiteOpenHelper = if (table == "table_parental_control") parentalControlDatabase else streamDatabase
        restoreRows(helper, table, array)
    }

    fun restoreSeriesRecentWatch(array: JSONArray) {
        restoreRows(recentWatchDatabase, "table_series_recent_watch", array)
    }

    fun restoreExternalPlayers(array: JSONArray) {
        restoreRows(externalPlayerDatabase, "table_external_player", array)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun restoreSettings(settings: JSONObject) {
        withContext(dispatcherProvider.io, SettingsImporter(this, settings, null) as suspend CoroutineScope.() -> Any?)
    }

    private fun streamsJson(helper: SQLiteOpenHelper, table: String, category: String): JSONArray? {
        val streams = ArrayList<StreamDataModel>()
        tables(helper).query(table, null, null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                streams.add(
                    if (helper is RecentWatchDatabase) RecentWatchDatabase.cursorToStreamModel(cursor)
                    else StreamDatabase.readStreamModel(cursor, category)
                )
            }
        }
        return BackupHelper.streamsToJson(category, streams)
    }

    /** The table's rows as JSON objects keyed by column; null for an empty table. */
    private fun tableJson(helper: SQLiteOpenHelper, table: String): JSONArray? {
        val rows = JSONArray()
        tables(helper).query(table, null, null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                val row = JSONObject()
                for (i in 0 until cursor.columnCount) {
                    when (cursor.getType(i)) {
                        Cursor.FIELD_TYPE_INTEGER -> row.put(cursor.getColumnName(i), cursor.getLong(i))
                        Cursor.FIELD_TYPE_FLOAT -> row.put(cursor.getColumnName(i), cursor.getDouble(i))
                        Cursor.FIELD_TYPE_STRING -> row.put(cursor.getColumnName(i), cursor.getString(i))
                        else -> {}
                    }
                }
                rows.put(row)
            }
        }
        return if (rows.length() == 0) null else rows
    }

    /** Empties the table and inserts the backup's rows (values bound as parameters). */
    private fun restoreRows(helper: SQLiteOpenHelper, table: String, array: JSONArray): Boolean {
        val db: SQLiteDatabase = tables(helper)
        var written = 0
        db.beginTransaction()
        try {
            db.delete(table, null, null)
            for (i in 0 until array.length()) {
                val row = array.optJSONObject(i) ?: continue
                val values = ContentValues()
                for (key in row.keys()) {
                    when (val value = row.get(key)) {
                        is Int -> values.put(key, value)
                        is Long -> values.put(key, value)
                        is Double -> values.put(key, value)
                        is Boolean -> values.put(key, value)
                        JSONObject.NULL -> values.putNull(key)
                        else -> values.put(key, value.toString())
                    }
                }
                if (db.insert(table, null, values) != -1L) written++
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return written > 0 || array.length() == 0
    }

    /**
     * The helper's database with its tables present: the stream, recent-watch and parental helpers
     * share one file, and whichever opens it first creates only its own tables (the others create
     * theirs when missing, with CREATE TABLE IF NOT EXISTS). StreamDatabase's own are made with the file.
     */
    private fun tables(helper: SQLiteOpenHelper): SQLiteDatabase {
        val db = helper.writableDatabase
        if (helper !is StreamDatabase) helper.onCreate(db)
        return db
    }
}
