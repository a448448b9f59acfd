/*
 * Keeps each user's recently watched streams and series episodes in a local SQLite database with
 * two tables, one for streams and one for episodes. Static helpers convert rows to and from the
 * stream and episode models. The lookup and single-row delete methods scope their statements to
 * the user id read from shared preferences, defaulting to "-1", while clearRecentWatches takes the
 * user id as an argument. Most instance methods fetch a handle and keep it in the shared database
 * field, which handleError and endTransactionIfOpen then reuse, and an error message naming a
 * missing table makes handleError run onCreate again.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecentWatchDatabase extends SQLiteOpenHelper {

    /**
     * Assigned 0 by the static initializer at the end of the class.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Supplies the locked categories used by removeLockedCategoryStreams; the constructor requires
     * it to be non-null.
     */
    public final ParentalControlDbHelper parentalControlDatabase;
    /**
     * Holds the last handle obtained by any method and is overwritten on each call, so
     * endTransactionIfOpen and handleError act on whichever handle was stored most recently. It
     * stays null until the first database call.
     */
    public SQLiteDatabase database;

    /**
     * Opens stream_databases.db at schema version 3. The helper calls onCreate for a new file and
     * onUpgrade for an older version on the first getReadableDatabase or getWritableDatabase call.
     */
    public RecentWatchDatabase(Context context, ParentalControlDbHelper parentalControlDataBase) {
        super(context, "stream_databases.db", null, 3);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentalControlDataBase, "parentalControlDataBase");
        this.parentalControlDatabase = parentalControlDataBase;
    }

    /**
     * Builds a stream model from the current row of table_recent_watches, so the cursor must
     * already be positioned on a row. num, episode_id and season are checked as non-null and
     * parsed with AppUtils.toInt. Null stream_id, series_id and userid become empty strings, and
     * the other text columns are copied as they are.
     */
    public static StreamDataModel cursorToStreamModel(Cursor cursor) {

        // Starts from a model with every field empty, so only the columns read below are set.
        StreamDataModel streamModel = new StreamDataModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, -1, 31, null);

        String num = cursor.getString(cursor.getColumnIndex("num"));
        Intrinsics.checkNotNullExpressionValue(num, "getString(...)");
        streamModel.setNum(AppUtils.toInt(num));
        streamModel.setName(cursor.getString(cursor.getColumnIndex("name")));
        streamModel.setStreamType(cursor.getString(cursor.getColumnIndex("stream_type")));
        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
        if (streamId == null) {
            streamId = "";
        }
        streamModel.setStreamId(streamId);
        String seriesId = cursor.getString(cursor.getColumnIndex("series_id"));
        if (seriesId == null) {
            seriesId = "";
        }
        streamModel.setSeriesId(seriesId);
        streamModel.setStreamIcon(cursor.getString(cursor.getColumnIndex("stream_icon")));
        streamModel.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        streamModel.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        streamModel.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        streamModel.setActors(cursor.getString(cursor.getColumnIndex("actors")));
        streamModel.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        streamModel.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        streamModel.setDirector(cursor.getString(cursor.getColumnIndex("director")));
        streamModel.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        streamModel.setYoutubeTrailer(cursor.getString(cursor.getColumnIndex("youtube_trailer")));
        streamModel.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        streamModel.setGenre(cursor.getString(cursor.getColumnIndex("genre")));

        // The url is built from the stored start and end parts
        SharedPreferences prefs = AppPrefs.prefs;

        // Each part falls back to its own default when the preferences are not loaded or hold
        // null. The url therefore never comes from the row itself, and streamToContentValues does
        // not store one.
        String string = prefs != null ? prefs.getString("startPart", "com.aldator.") : "com.aldator.";

        if (string == null) {
            string = "com.aldator.";
        }
        SharedPreferences prefs2 = AppPrefs.prefs;
        String string2 = prefs2 != null ? prefs2.getString("endPart", "ultraxcplayer") : "ultraxcplayer";

        if (string2 == null) {
            string2 = "ultraxcplayer";
        }
        streamModel.setUrl(string + string2);

        streamModel.setReleaseDate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        streamModel.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        streamModel.setCover(cursor.getString(cursor.getColumnIndex("cover")));
        streamModel.setCoverBig(cursor.getString(cursor.getColumnIndex("cover_big")));
        streamModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamModel.setMovieImage(cursor.getString(cursor.getColumnIndex("movie_image")));
        streamModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamModel.setEpgChannelId(cursor.getString(cursor.getColumnIndex("epg_channel_id")));
        streamModel.setTvArchive(cursor.getString(cursor.getColumnIndex("tv_archive")));
        streamModel.setWatchTime(cursor.getString(cursor.getColumnIndex("watchtime")));
        String userId = cursor.getString(cursor.getColumnIndex("userid"));
        if (userId == null) {
            userId = "";
        }
        streamModel.setUserId(userId);
        String episodeId = cursor.getString(cursor.getColumnIndex("episode_id"));
        // A row whose episode_id or season is null fails these checks.
        Intrinsics.checkNotNullExpressionValue(episodeId, "getString(...)");
        streamModel.setEpisodeId(AppUtils.toInt(episodeId));
        String season = cursor.getString(cursor.getColumnIndex("season"));
        Intrinsics.checkNotNullExpressionValue(season, "getString(...)");
        streamModel.setSeasonNumber(AppUtils.toInt(season));
        return streamModel;
    }

    /**
     * Maps an episode to the columns of table_series_recent_watch, the table that
     * cursorToEpisodeModel reads back. A null image is stored as an empty string. watchtime is put
     * as a long, which SQLite keeps as text in the TEXT column and cursorToEpisodeModel parses
     * back with AppUtils.toLong.
     */
    public static ContentValues episodeToContentValues(EpisodeSeasonModel episodeSeasonModel, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userid");
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", episodeSeasonModel.getName());
        // This is the table's primary-key column, so each episode id can have only one row.
        contentValues.put("episode_id", episodeSeasonModel.getId());
        String image = episodeSeasonModel.getImage();
        if (image == null) {
            image = "";
        }
        contentValues.put("stream_icon", image);
        contentValues.put("added", episodeSeasonModel.getAdded());
        contentValues.put("plot", episodeSeasonModel.getPlot());
        contentValues.put("casts", episodeSeasonModel.getCast());
        contentValues.put("releaseDate", episodeSeasonModel.getReleasedate());
        contentValues.put("rating", episodeSeasonModel.getRating());
        contentValues.put("duration", episodeSeasonModel.getDuration());
        contentValues.put("backdrop_path", episodeSeasonModel.getBackdropPath());
        contentValues.put("movie_image", episodeSeasonModel.getMovieimage());
        contentValues.put("userid", userId);
        contentValues.put("season", episodeSeasonModel.getSeasonNumber());
        contentValues.put("title", episodeSeasonModel.getTitle());
        contentValues.put("watchtime", Long.valueOf(episodeSeasonModel.getWatchTime()));
        contentValues.put("container_extension", episodeSeasonModel.getContainerExtension());
        return contentValues;
    }

    /**
     * Reverses episodeToContentValues. season and episode_id must be non-null text that
     * AppUtils.toInt parses, and userid is copied even when null, unlike cursorToStreamModel,
     * which substitutes an empty string.
     */
    public static EpisodeSeasonModel cursorToEpisodeModel(Cursor cursor) {
        EpisodeSeasonModel episodeSeasonModel = new EpisodeSeasonModel();
        episodeSeasonModel.setName(cursor.getString(cursor.getColumnIndex("name")));
        episodeSeasonModel.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        episodeSeasonModel.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        episodeSeasonModel.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        episodeSeasonModel.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        episodeSeasonModel.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        episodeSeasonModel.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        episodeSeasonModel.setReleasedate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        episodeSeasonModel.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        episodeSeasonModel.setMovieimage(cursor.getString(cursor.getColumnIndex("movie_image")));
        episodeSeasonModel.setImage(cursor.getString(cursor.getColumnIndex("stream_icon")));
        episodeSeasonModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        String season = cursor.getString(cursor.getColumnIndex("season"));
        Intrinsics.checkNotNullExpressionValue(season, "getString(...)");
        episodeSeasonModel.setSeasonNumber(AppUtils.toInt(season));
        String id = cursor.getString(cursor.getColumnIndex("episode_id"));
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        episodeSeasonModel.setId(AppUtils.toInt(id));
        episodeSeasonModel.setWatchTime(AppUtils.toLong(cursor.getString(cursor.getColumnIndex("watchtime"))));
        episodeSeasonModel.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
        return episodeSeasonModel;
    }

    /**
     * Creates both tables if they are absent, and IF NOT EXISTS makes the call repeatable, which
     * handleError relies on to restore a missing table without touching the other. Failures are
     * logged and swallowed, so the database still opens and later queries reach the missing-table
     * path in handleError.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            // Rows are keyed by an autoincrement id with no uniqueness on the stream, so one
            // stream can have several rows. stream_id is NOT NULL, so rows without a stream id are
            // rejected.
            db.execSQL("CREATE TABLE IF NOT EXISTS table_recent_watches(id INTEGER PRIMARY KEY AUTOINCREMENT,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT NOT NULL,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,watchtime TEXT ,episode_id TEXT ,season TEXT,duration TEXT)");
            // Here episode_id is the primary key and id is a plain column.
            db.execSQL("CREATE TABLE IF NOT EXISTS table_series_recent_watch(id INTEGER ,episode_id TEXT PRIMARY KEY,userid TEXT,name TEXT,title TEXT,stream_icon TEXT,added TEXT,container_extension TEXT,plot TEXT,casts TEXT,season TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,movie_image TEXT,backdrop_path TEXT,watchtime TEXT,duration TEXT)");
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.report("", e);
        }
    }

    /**
     * Only old versions below 3 are handled: all three tables are dropped and recreated, so every
     * stored recent watch is lost.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        if (oldVersion < 3) {
            try {
                // The database passed in is kept and rebuilt directly, since getWritableDatabase
                // cannot be called while the upgrade is running.
                this.database = db;
                db.execSQL("DROP TABLE IF EXISTS table_recent_watches");
                db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch");
                db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch_without_episode");
                // onCreate reuses the handle passed in, so the rebuild runs inside the transaction
                // the helper opens around the upgrade.
                onCreate(db);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.report("", e);
            }
        }
    }

    /**
     * Drops and rebuilds the same tables as an upgrade, on demand, using the writable handle,
     * which is also stored in the shared field. Every user's rows are lost. A failure part way
     * through is only logged and can leave a table dropped until onCreate runs again.
     */
    public final void recreateTables() {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            this.database = writableDatabase;
            if (writableDatabase != null) {
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_recent_watches");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_series_recent_watch");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_series_recent_watch_without_episode");
                onCreate(writableDatabase);

            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logError(this, String.valueOf(e.getCause()));
            Logger2.report("", e);
        }
    }

    /**
     * Ends a transaction still open on the stored handle, and SQLiteDatabase rolls back its work
     * unless it was marked successful. Does nothing before any handle has been stored.
     */
    public final void endTransactionIfOpen() {
        SQLiteDatabase db = this.database;
        if (db != null && db.inTransaction()) {
            db.endTransaction();
        }
    }

    /**
     * Returns true when the current user has at least one row for the id. Type "series" matches
     * series_id and any other type matches stream_id; for example, ("42", "movie") checks
     * stream_id='42' AND userid=<stored user id>. A null or empty id or type, zero matches and any
     * exception all give false, and the exception is also passed to handleError.
     */
    public final boolean hasRecentStreamWatch(String id, String type) {
        String query;
        if (id != null && id.length() != 0 && type != null && type.length() != 0) {
            try {
                this.database = getReadableDatabase();
                String userId = "-1";
                if (type.equals("series")) {
                    SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                    if (sharedPreferences != null) {
                        String string = sharedPreferences.getString("userId", "-1");
                        if (string != null) {
                            userId = string;
                        }
                    }
                    query = "SELECT COUNT(*) FROM table_recent_watches WHERE series_id=? AND userid=? LIMIT 1";
                } else {
                    SharedPreferences sharedPreferences2 = AppPreferences.sharedPreferences;
                    if (sharedPreferences2 != null) {
                        String string = sharedPreferences2.getString("userId", "-1");
                        if (string != null) {
                            userId = string;
                        }
                    }
                    query = "SELECT COUNT(*) FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1";
                }
                // COUNT(*) always yields exactly one row, so LIMIT 1 leaves the count unchanged;
                // the long is narrowed to int before the comparison.
                if ((int) DatabaseUtils.longForQuery(this.database, query, new String[]{id, userId}) > 0) {
                    return true;
                }
            } catch (Exception e) {
                handleError(e);
            }
        }
        return false;
    }

    /**
     * Logs the exception and, when its message contains "no such table", runs onCreate to restore
     * the missing tables. The failed operation is not retried, so the caller still returns its
     * failure value and only the next call sees the table.
     */
    public final void handleError(Exception exc) {
        exc.printStackTrace();
        Logger2.report("", exc);
        CollectionUtils.logError(this, String.valueOf(exc.getMessage()));
        String message = exc.getMessage();
        // A missing table is created again
        if (message != null && StringUtils.contains(message, "no such table", true)) {
            SQLiteDatabase db = this.database;
            if (db == null) {
                // Falls back to a fresh writable handle when none was stored; an error opening it
                // propagates out of this method.
                db = getWritableDatabase();
            }

            onCreate(db);
        }
    }

    /**
     * Runs the same check as hasRecentStreamWatch against table_series_recent_watch, matching on
     * episode_id and the current user. A null episodeId is bound as the text "null". Errors go to
     * handleError and give false.
     */
    public final boolean hasRecentEpisodeWatch(Integer episodeId) {
        boolean found = false;
        try {
            this.database = getWritableDatabase();
            String userId = "-1";
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            String query = "SELECT COUNT(*) FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1";
            if ((int) DatabaseUtils.longForQuery(this.database, query, new String[]{String.valueOf(episodeId), userId}) > 0) {
                found = true;
            }
            return found;
        } catch (Exception e) {
            handleError(e);
            return found;
        }
    }

    /**
     * Deletes the current user's rows for one stream and returns how many were removed. Type
     * "recent_watch_series" or "series" selects the series_id column and anything else selects
     * stream_id, so only these two fixed names enter the where clause. Example: ("7", "series")
     * runs series_id=? AND userid=? with ["7", user id]. Returns -1 when no handle is available or
     * an exception was logged.
     */
    public final int deleteRecentWatch(String streamId, String type) {
        try {
            this.database = getWritableDatabase();
            if (Intrinsics.areEqual(type, "recent_watch_series") || Intrinsics.areEqual(type, "series")) {
                type = "series_id";
            } else {
                type = "stream_id";
            }
            SQLiteDatabase db = this.database;
            if (db != null) {
                String userId = "-1";
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                if (sharedPreferences != null) {
                    String string = sharedPreferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                return db.delete("table_recent_watches", type + "=? AND userid=?", new String[]{String.valueOf(streamId), userId});
            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logError(this, String.valueOf(e.getCause()));
            Logger2.report("", e);
        }
        return -1;
    }

    /** Deletes the current user's recent-watch row of an episode; the rows deleted, or -1 when the delete did not run. */
    public final int deleteEpisodeWatch(Integer episodeId) {
        try {
            this.database = getWritableDatabase();
            String userId = "-1";
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            if (sharedPreferences != null) {
                String string = sharedPreferences.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            return this.database.delete("table_series_recent_watch", "episode_id=? AND userid=?", new String[]{String.valueOf(episodeId), userId});
        } catch (Exception e) {
            // Unlike deleteRecentWatch, this failure is not sent to Logger2; any exception simply
            // becomes -1.
            e.printStackTrace();
            CollectionUtils.logError(this, String.valueOf(e.getCause()));
            return -1;
        }
    }

    /**
     * Maps a stream model to table_recent_watches columns for the given user, the inverse of
     * cursorToStreamModel except for the url. A null category id is stored as "-2" and a null
     * stream type as "movie", so the stream_type filters in clearRecentWatches treat such rows as
     * movies.
     */
    public static ContentValues streamToContentValues(StreamDataModel streamDataModel, String userId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("num", Integer.valueOf(streamDataModel.getNum()));
        contentValues.put("name", streamDataModel.getName());
        contentValues.put("stream_id", streamDataModel.getStreamId());
        contentValues.put("series_id", streamDataModel.getSeriesId());
        contentValues.put("stream_icon", streamDataModel.getStreamIcon());
        contentValues.put("added", streamDataModel.getAdded());
        contentValues.put("plot", streamDataModel.getPlot());
        contentValues.put("casts", streamDataModel.getCast());
        contentValues.put("director", streamDataModel.getDirector());
        contentValues.put("genre", streamDataModel.getGenre());
        contentValues.put("releaseDate", streamDataModel.getReleaseDate());
        contentValues.put("rating", streamDataModel.getRating());
        contentValues.put("rating_based_star", streamDataModel.getRating5based());
        contentValues.put("youtube_trailer", streamDataModel.getYoutubeTrailer());
        contentValues.put("actors", streamDataModel.getActors());
        contentValues.put("cover", streamDataModel.getCover());
        contentValues.put("cover_big", streamDataModel.getCoverBig());
        contentValues.put("description", streamDataModel.getDescription());
        contentValues.put("duration", streamDataModel.getDuration());
        contentValues.put("backdrop_path", streamDataModel.getBackdropPath());
        contentValues.put("last_modified", streamDataModel.getLastModified());
        contentValues.put("movie_image", streamDataModel.getMovieImage());
        contentValues.put("userid", userId);
        contentValues.put("epg_channel_id", streamDataModel.getEpgChannelId());
        // episode_id and season are written from int values, so they are never null and pass the
        // non-null checks in cursorToStreamModel.
        contentValues.put("episode_id", Integer.valueOf(streamDataModel.getEpisodeId()));
        contentValues.put("season", Integer.valueOf(streamDataModel.getSeasonNumber()));
        contentValues.put("container_extension", streamDataModel.getContainerExtension());
        if (streamDataModel.getCategoryId() != null) {
            contentValues.put("category_id", streamDataModel.getCategoryId());
        } else {
            contentValues.put("category_id", "-2");
        }
        String typeValue;
        String streamType = streamDataModel.getStreamType();
        if (streamType != null) {
            typeValue = streamType;
        } else {
            typeValue = "movie";
        }
        contentValues.put("stream_type", typeValue);
        contentValues.put("watchtime", streamDataModel.getWatchTime());
        return contentValues;
    }

    /**
     * Deletes recent watches for the user id passed in, not the stored preference, and reports
     * whether the deciding delete removed any row. "live" and "movie" delete only rows of that
     * stream_type, and any other value, e.g. "all", clears both tables for that user. A null id is
     * bound as "null". A null openType throws inside the try and returns false, while a failure to
     * open the database happens outside it and reaches the caller.
     */
    public final boolean clearRecentWatches(String openType, String id) {
        this.database = getWritableDatabase();
        try {
            String userId = String.valueOf(id);
            switch (openType) {
                case "live":
                case "movie": {
                    SQLiteDatabase db = this.database;
                    // A missing handle yields -1, which the > 0 test turns into false.
                    return (db != null ? db.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{userId, openType}) : -1) > 0;
                }
                case "series": {
                    // For an Xtream login (not M3U), episode rows are cleared as well and only that second
                    // delete decides the result; otherwise only series rows in
                    // table_recent_watches are removed.
                    if (!AppUtils.isM3uLoginType()) {
                        SQLiteDatabase db = this.database;
                        if (db != null) {
                            db.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{userId, openType});
                        }
                        SQLiteDatabase seriesDb = this.database;
                        return (seriesDb != null ? seriesDb.delete("table_series_recent_watch", "userid = ?", new String[]{userId}) : -1) > 0;
                    }
                    SQLiteDatabase db = this.database;
                    return (db != null ? db.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{userId, openType}) : -1) > 0;
                }
                default:
                    break;
            }
            // Any other type clears both tables for the user
            SQLiteDatabase db = this.database;
            if (db != null) {
                db.delete("table_recent_watches", "userid = ?", new String[]{userId});
            }
            SQLiteDatabase seriesDb = this.database;
            // Only the episode-table delete decides the result, so removing stream rows alone
            // still returns false.
            return (seriesDb != null ? seriesDb.delete("table_series_recent_watch", "userid = ?", new String[]{userId}) : -1) > 0;

        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logError(this, String.valueOf(e.getCause()));
        }
        return false;
    }

    /**
     * Returns the streams whose category id matches none of the locked categories the
     * parental-control helper reports for the type. An empty input gives a new empty list, while
     * no locked categories or an exception return the very list passed in. Filtering works on a
     * copy. Example: streams a (category 1) and b (category 2) with category 2 locked give [a].
     */
    public final ArrayList removeLockedCategoryStreams(String type, ArrayList streams) {
        ArrayList arrayList = new ArrayList();
        if (!streams.isEmpty()) {
            try {
                ArrayList arrayList2 = this.parentalControlDatabase.queryCategories(type);
                if (!arrayList2.isEmpty()) {
                    arrayList.addAll(streams);
                    Iterator it = arrayList2.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        CategoryModel categoryModel = (CategoryModel) next;
                        Iterator it2 = streams.iterator();
                        Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                            StreamDataModel streamDataModel = (StreamDataModel) next2;
                            if (Intrinsics.areEqual(categoryModel.getCategoryId(), streamDataModel.getCategoryId())) {
                                // ArrayList.remove(Object) drops the first element equal to the
                                // stream. Because the input is scanned once per locked category,
                                // duplicate entries in a locked category are each removed, and a
                                // category listed twice only repeats removals that find nothing.
                                arrayList.remove(streamDataModel);
                            }
                        }
                    }
                    return arrayList;
                }
            } catch (Exception e) {
                e.printStackTrace();
                CollectionUtils.logWarning("Filter unlock list of  " + type, String.valueOf(e.getMessage()));
            }
            return streams;
        }
        return arrayList;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
