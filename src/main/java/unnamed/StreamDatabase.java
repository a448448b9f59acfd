/*
 * Keeps downloaded stream and category lists, playlist entries and favourites in a local SQLite
 * database, and turns cursor rows back into StreamDataModel and CategoryModel objects. A sync
 * first drops and recreates the target table, which re-runs onCreate, and then bulk-inserts the
 * new list inside one transaction. Reads build their SQL from the requested type, can leave out
 * categories blocked by parental control, and map each row through readStreamModel. Many queries
 * are limited to the user id kept in shared preferences, with "-1" used when none is stored. All
 * methods share the database field, which most calls overwrite with a fresh writable handle, and
 * the verified flag, which only onCreate sets and which gates the main stream insert and search
 * results.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * SQLiteOpenHelper subclass that holds one cached SQLiteDatabase handle. Implementing
 * AutoCloseable lets callers use it in try-with-resources, where close releases both that handle
 * and the helper.
 */
public final class StreamDatabase extends SQLiteOpenHelper implements AutoCloseable {
    public static final int DEFAULT_VALUE;

    /**
     * Passed to AppUtils.onDatabaseUpgraded after the destructive upgrade path in onUpgrade.
     */
    public Context context;
    /**
     * Starts false and is assigned only inside onCreate. An existing database file is opened
     * without onCreate, so the flag stays false until recreateTable, recreateTables,
     * recreateAllTables or the destructive upgrade path calls onCreate. While it is false,
     * addAllStreamData skips its main insert and searchStreams hands back an empty list.
     */
    public boolean verified;
    /**
     * Holds the last handle obtained. Most methods reassign it from getWritableDatabase, and
     * onCreate and onOpen store the handle they receive. endTransactionSafely and close act on
     * whatever handle this field holds when they run, so it must still be the handle that began
     * the transaction.
     */
    public SQLiteDatabase database;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Builds a model from the cursor's current row, so the caller must have positioned the cursor
     * first. Columns are looked up by name, and the query must select every column read here: a
     * missing column gives getColumnIndex -1 and the read fails. str chooses the extra per-user
     * columns. "favourite" adds userid, "playlist" and "playlist_category" add
     * playlist_category_id and userid, and any other value reads neither.
     */
    public static StreamDataModel readStreamModel(Cursor cursor, String str) {
        // The setters below overwrite every field that has a column, so these constructor
        // arguments matter only for fields that no column supplies.
        StreamDataModel streamModel = new StreamDataModel(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, 0, -1, 31, null);

        // num is stored as text in the stream tables (see the playlist schema), so it is read as a
        // string and turned into a number by AppUtils.parseNum.
        String num = cursor.getString(cursor.getColumnIndex("num"));
        streamModel.setNum(AppUtils.parseNum(num));
        streamModel.setName(cursor.getString(cursor.getColumnIndex("name")));
        streamModel.setStreamType(cursor.getString(cursor.getColumnIndex("stream_type")));
        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
        // getString returns null for a SQL NULL, and that is swapped for an empty string so the
        // model never holds a null stream id. series_id below gets the same treatment.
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

        String playList = "com.acme.";
        String playListCategory = "acmeapp";

        SharedPreferences startPreferences = AppPrefs.preferences;
        if (startPreferences != null) {
            String startPart = startPreferences.getString("startPart", "com.acme.");
            if (startPart != null) {
                playList = startPart;
            }
        }

        SharedPreferences endPreferences = AppPrefs.preferences;
        if (endPreferences != null) {
            String endPart = endPreferences.getString("endPart", "acmeapp");
            if (endPart != null) {
                playListCategory = endPart;
            }
        }

        streamModel.setUrl(playList.concat(playListCategory));

        streamModel.setYoutubeTrailer(cursor.getString(cursor.getColumnIndex("youtube_trailer")));
        streamModel.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        streamModel.setGenre(cursor.getString(cursor.getColumnIndex("genre")));
        streamModel.setReleaseDate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        streamModel.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        streamModel.setCover(cursor.getString(cursor.getColumnIndex("cover")));
        streamModel.setCoverBig(cursor.getString(cursor.getColumnIndex("cover_big")));
        streamModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamModel.setMovieImage(cursor.getString(cursor.getColumnIndex("movie_image")));
        streamModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
        streamModel.setEpgChannelId(cursor.getString(cursor.getColumnIndex("epg_channel_id")));
        streamModel.setTvArchive(cursor.getString(cursor.getColumnIndex("tv_archive")));

        // Hash switch with an equals check inside each case, so a different string whose hash
        // collides still sets nothing. Any str outside the three names leaves userId and
        // playlistCategoryId as the constructor set them.
        switch (str.hashCode()) {
            case -1782210391:
                if (str.equals("favourite")) {
                    String userId = cursor.getString(cursor.getColumnIndex("userid"));
                    if (userId == null) {
                        userId = "";
                    }
                    streamModel.setUserId(userId);
                }
                break;
            case 1879474642:
                if (str.equals("playlist")) {
                    // Playlist rows carry the playlist category they were added to, alongside the
                    // provider category_id read above.
                    streamModel.setPlaylistCategoryId(cursor.getString(cursor.getColumnIndex("playlist_category_id")));
                    String userId = cursor.getString(cursor.getColumnIndex("userid"));
                    if (userId == null) {
                        userId = "";
                    }
                    streamModel.setUserId(userId);
                    break;
                }
                break;
            case -1520346933:
                if (str.equals("playlist_category")) {
                    streamModel.setPlaylistCategoryId(cursor.getString(cursor.getColumnIndex("playlist_category_id")));
                    String userId = cursor.getString(cursor.getColumnIndex("userid"));
                    if (userId == null) {
                        userId = "";
                    }
                    streamModel.setUserId(userId);
                    break;
                }
        }

        return streamModel;
    }

    /**
     * Inserts every model in streams into the table BrowserLauncher.getTableName(type) returns,
     * all inside one transaction. eventId is overwritten by each insert, so the result is true
     * only when the last insert made returned a positive row id; earlier failed rows do not change
     * it. A null or empty list, or a run in which no insert happens, returns false. With
     * keepUserIds true each row keeps the model's own user id; otherwise every row gets the
     * current user's id.
     */
    public final boolean addAllStreamData(ArrayList streams, String type, boolean keepUserIds) {
        boolean result = false;
        String tableName = BrowserLauncher.getTableName(type);
        this.database = getWritableDatabase();
        SQLiteDatabase db = this.database;
        if (db != null) {
            db.beginTransaction();
        }

        try {
            // One ContentValues object is reused for every row. Each key put below is put again
            // for each model, and the table-specific keys stay fixed for the whole call, so no
            // value from one model carries into the next row.
            ContentValues contentValues = new ContentValues();
            // Starts at -1, the value SQLiteDatabase.insert returns for a failed row, so a call
            // that inserts nothing reports false.
            long eventId = -1L;
            if (streams != null) {
                Iterator iterator = streams.iterator();
                while (iterator.hasNext()) {
                    StreamDataModel streamModel = (StreamDataModel) iterator.next();
                    contentValues.put("num", Integer.valueOf(streamModel.getNum()));
                    contentValues.put("name", streamModel.getName());
                    contentValues.put("stream_id", streamModel.getStreamId());
                    contentValues.put("series_id", streamModel.getSeriesId());
                    contentValues.put("stream_icon", streamModel.getStreamIcon());
                    contentValues.put("added", streamModel.getAdded());
                    contentValues.put("plot", streamModel.getPlot());
                    contentValues.put("casts", streamModel.getCast());
                    contentValues.put("director", streamModel.getDirector());
                    contentValues.put("genre", streamModel.getGenre());
                    contentValues.put("releaseDate", streamModel.getReleaseDate());
                    contentValues.put("rating", streamModel.getRating());
                    contentValues.put("rating_based_star", streamModel.getRating5based());
                    contentValues.put("youtube_trailer", streamModel.getYoutubeTrailer());
                    contentValues.put("actors", streamModel.getActors());
                    contentValues.put("cover", streamModel.getCover());
                    contentValues.put("cover_big", streamModel.getCoverBig());
                    contentValues.put("description", streamModel.getDescription());
                    contentValues.put("duration", streamModel.getDuration());
                    contentValues.put("backdrop_path", streamModel.getBackdropPath());
                    contentValues.put("last_modified", streamModel.getLastModified());
                    contentValues.put("movie_image", streamModel.getMovieImage());
                    String userId;
                    // If preferences are not loaded, or the stored id comes back null, the row is
                    // stored under user "-1". getString already returns "-1" when the key is
                    // absent.
                    if (keepUserIds) {
                        userId = streamModel.getUserId();
                    } else {
                        SharedPreferences preferences = AppPreferences.sharedPreferences;
                        if (preferences != null) {
                            userId = preferences.getString("userId", "-1");
                            if (userId == null) {
                                userId = "-1";
                            }
                        } else {
                            userId = "-1";
                        }
                    }
                    contentValues.put("userid", userId);
                    contentValues.put("epg_channel_id", streamModel.getEpgChannelId());
                    contentValues.put("container_extension", streamModel.getContainerExtension());
                    // A null category id is stored as "-2" rather than NULL, so equality filters
                    // on category_id can still match these rows; NULL never matches "=" in SQL.
                    if (streamModel.getCategoryId() != null) {
                        contentValues.put("category_id", streamModel.getCategoryId());
                    } else {
                        contentValues.put("category_id", "-2");
                    }

                    // The extra columns depend on the target table. Series rows also store
                    // category_name and, unless AppUtils.useStreamIdForSeries() is true, put the
                    // series id into stream_id, replacing the value put above. Playlist rows add
                    // category_name and playlist_category_id, and live rows add tv_archive. The
                    // equals inside each case guards against a table name whose hash collides.
                    switch (tableName.hashCode()) {
                        case 1061140375:
                            if (tableName.equals("table_series_stream")) {
                                contentValues.put("category_name", streamModel.getCategoryName());
                                if (!AppUtils.useStreamIdForSeries()) {
                                    contentValues.put("stream_id", streamModel.getSeriesId());
                                }
                            }
                            break;
                        case 1650372636:
                            if (tableName.equals("table_playlist_stream")) {
                                contentValues.put("category_name", streamModel.getCategoryName());
                                contentValues.put("playlist_category_id", streamModel.getPlaylistCategoryId());
                            }
                            break;
                        case 1806520130:
                            if (tableName.equals("table_live_stream")) {
                                contentValues.put("tv_archive", streamModel.getTvArchive());
                            }
                            break;
                    }

                    // Radio and user-created live streams are stored as live streams
                    String streamType = streamModel.getStreamType();
                    // Example: a model with type "radio" is stored first with stream_type "live"
                    // and its own category_id, then a second time below with category_id "-6" and
                    // stream_type "radio".
                    if ("radio_streams".equals(streamType) || "radio".equals(streamType)
                            || "created_live".equals(streamType)) {
                        contentValues.put("stream_type", "live");
                    } else {
                        // Any other type is stored as given. A model without a type takes this
                        // call's type argument, so syncing type "movie" stores "movie" for such
                        // rows.
                        String fallbackType = streamModel.getStreamType();
                        if (fallbackType == null) {
                            fallbackType = type;
                        }
                        contentValues.put("stream_type", fallbackType);
                    }

                    // SQLiteDatabase.insert returns -1 instead of throwing on a constraint error,
                    // so one bad row does not stop the loop or undo the transaction.
                    if (this.verified) {
                        db = this.database;
                        eventId = db != null ? db.insert(tableName, null, contentValues) : -1L;
                    }

                    // Radio streams are also stored a second time in the radio category
                    if (Objects.equals(streamModel.getStreamType(), "radio")
                            || Objects.equals(streamModel.getStreamType(), "radio_streams")) {
                        // category_id and stream_type are replaced for this second copy only. The
                        // next model puts both keys again before its own insert.
                        contentValues.remove("category_id");
                        contentValues.remove("stream_type");
                        contentValues.put("category_id", "-6");
                        contentValues.put("stream_type", "radio");
                        db = this.database;
                        eventId = db != null ? db.insert(tableName, null, contentValues) : -1L;
                    }
                }
            }

            // Marked successful only after the whole loop finishes. If an exception escapes the
            // loop, endTransactionSafely ends the transaction without this mark and every row of
            // this call is rolled back.
            db = this.database;
            if (db != null) {
                db.setTransactionSuccessful();
            }

            if (eventId > 0L) {
                result = true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("StreamDataBase-> addAllStreamData()", e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("StreamDataBase-> addAllStreamData()", e);
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("StreamDataBase-> addAllStreamData()", e);
        } finally {
            // Runs on success and on failure, so the transaction begun above is closed either way.
            this.endTransactionSafely();
        }

        return result;
    }

    /** Replaces the type's streams ("live", "movie", "series") with the panel's new list. */
    public final boolean databaseSync(String type, Object streams) {
        // recreateTable re-runs onCreate, which sets verified before addAllStreamData checks it.
        // Swapping these two calls would insert with the flag from the previous onCreate run.
        // keepUserIds is false here, so every row gets the current user's id.
        recreateTable(type);
        return addAllStreamData((ArrayList) streams, type, false);
    }

    /** Replaces the type's categories with the panel's new list. */
    public final boolean saveCategoryListDataAsync(String type, Object categories) {
        // deleteCategoriesByType only touches table_categories. For "playlist" or
        // "playlist_category", addCategories writes to table_playlist_categories, where nothing
        // was deleted first.
        deleteCategoriesByType(type);
        return addCategories((List) categories, type, false);
    }

    /**
     * Inserts categoryModels into one table inside one transaction: table_playlist_categories for
     * "playlist" and "playlist_category", table_categories for any other type including null. A
     * null or empty list returns false without opening the database. Otherwise the result is true
     * only if the last insert returned a positive row id. table_playlist_categories keys on
     * category_id, so inserting an id that is already present fails with -1. If that failing row
     * is the last one, the call returns false.
     */
    public final boolean addCategories(List categoryModels, String categoryType, boolean keepUserIds) {
        if (categoryModels != null && !categoryModels.isEmpty()) {
            String tableName = !Objects.equals(categoryType, "playlist") && !Objects.equals(categoryType, "playlist_category") ? "table_categories" : "table_playlist_categories";

            this.database = this.getWritableDatabase();
            SQLiteDatabase db = this.database;
            if (db != null) {
                db.beginTransaction();
            }

            boolean result = false;

            try {
                // Reused for every row. categoryType is fixed for the call, so each row writes the
                // same set of keys and overwrites the previous row's values.
                ContentValues contentValues = new ContentValues();
                Iterator iterator = categoryModels.iterator();

                long eventId = -1L;
                while (iterator.hasNext()) {
                    CategoryModel categoryModel = (CategoryModel) iterator.next();
                    contentValues.put("category_id", categoryModel.getCategoryId());
                    contentValues.put("category_name", categoryModel.getCategoryName());
                    if (categoryType != null) {
                        // category_type is normally this call's type. For the two playlist types
                        // and the m3u login type value, it comes from each model instead, so one
                        // call can store mixed types. Example: categoryType "movie" stores "movie"
                        // on every row, while "playlist" with a model typed "live" stores "live"
                        // plus a user id. The equals checks inside the hash cases keep colliding
                        // strings on the plain path.
                        switch (categoryType.hashCode()) {
                            case -1520346933:
                                if (!categoryType.equals("playlist_category")) {
                                    contentValues.put("category_type", categoryType);
                                } else {
                                    String userId;
                                    // keepUserIds keeps the model's own user id. Otherwise the
                                    // current user's id from preferences is used, or "-1" when
                                    // preferences are missing or return null.
                                    if (keepUserIds) {
                                        userId = categoryModel.getUserId();
                                    } else {
                                        SharedPreferences preferences = AppPreferences.sharedPreferences;
                                        if (preferences != null) {
                                            userId = preferences.getString("userId", "-1");
                                            if (userId == null) {
                                                userId = "-1";
                                            }
                                        } else {
                                            userId = "-1";
                                        }
                                    }

                                    contentValues.put("userid", userId);
                                    contentValues.put("category_type", categoryModel.getCategoryType());
                                }
                                break;
                            case 1879474642:
                                if (!categoryType.equals("playlist")) {
                                    contentValues.put("category_type", categoryType);
                                } else {
                                    String userId;
                                    if (keepUserIds) {
                                        userId = categoryModel.getUserId();
                                    } else {
                                        SharedPreferences preferences = AppPreferences.sharedPreferences;
                                        if (preferences != null) {
                                            userId = preferences.getString("userId", "-1");
                                            if (userId == null) {
                                                userId = "-1";
                                            }
                                        } else {
                                            userId = "-1";
                                        }
                                    }

                                    contentValues.put("userid", userId);
                                    contentValues.put("category_type", categoryModel.getCategoryType());
                                }
                                break;
                            case 2037329665:
                                if (categoryType.equals("xtream code m3u")) {
                                    contentValues.put("category_type", categoryModel.getCategoryType());
                                } else {
                                    contentValues.put("category_type", categoryType);
                                }
                                break;
                            default:
                                contentValues.put("category_type", categoryType);
                        }
                    } else {
                        contentValues.put("category_type", categoryType);
                    }

                    db = this.database;
                    if (db != null) {
                        // A failed insert returns -1 and the loop goes on. Only the last row's
                        // outcome decides the result below.
                        eventId = db.insert(tableName, null, contentValues);
                    }
                }

                db = this.database;
                if (db != null) {
                    db.setTransactionSuccessful();
                }

                if (eventId > 0L) {
                    result = true;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Logger2.logException("StreamDataBase-> addCategories()", e);
            } catch (Exception e) {
                e.printStackTrace();
                CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            } finally {
                this.endTransactionSafely();
            }

            return result;
        }

        return false;
    }

    /**
     * synchronized only orders this call against other synchronized calls on the same object; the
     * data methods are not synchronized.
     */
    @Override
    public final synchronized void close() {
        // The cached handle is closed before SQLiteOpenHelper.close. A later getWritableDatabase
        // opens a new one, and onOpen stores it again.
        SQLiteClosable db = this.database;
        if (db != null) {
            db.close();
        }

        super.close();
    }

    /**
     * Counts rows in the favourites table for this model and the current user, and returns true
     * when there is at least one. A series matches on series_id, except when the stored login_type
     * equals the m3u value; then it matches on stream_id like every other type. Any exception, for
     * example a missing table, gives false.
     */
    public final boolean isFavorite(StreamDataModel streamDataModel) {
        String userId = "-1";
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        if (preferences != null) {
            String storedUserId = preferences.getString("userId", "-1");
            if (storedUserId != null) {
                userId = storedUserId;
            }
        }
        String tableName = BrowserLauncher.getTableName("favourite");

        String idValue;
        StringBuilder builder;

        if (Objects.equals(streamDataModel.getStreamType(), "series")) {
            SharedPreferences loginPreferences = AppPreferences.sharedPreferences;
            String loginType = "xtream code api";
            if (loginPreferences != null) {
                String storedLoginType = loginPreferences.getString("login_type", "xtream code api");
                if (storedLoginType != null) {
                    loginType = storedLoginType;
                }
            }
            if (!loginType.equals("xtream code m3u")) {
                idValue = streamDataModel.getSeriesId();
                builder = QueryBuilder.builderOf(
                        "SELECT COUNT(*) FROM ",
                        tableName,
                        " WHERE series_id=",
                        "?",
                        " AND userid="
                );
            } else {
                idValue = streamDataModel.getStreamId();
                builder = QueryBuilder.builderOf(
                        "SELECT COUNT(*) FROM ",
                        tableName,
                        " WHERE stream_id=",
                        "?",
                        " AND userid="
                );
            }
        } else {
            idValue = streamDataModel.getStreamId();
            builder = QueryBuilder.builderOf(
                    "SELECT COUNT(*) FROM ",
                    tableName,
                    " WHERE stream_id=",
                    "?",
                    " AND userid="
            );
        }

        // The two placeholders are bound in order from the array below: the stream or series id
        // first, then the user id.
        String sql = SqlBuilder.appendAndBuild(builder, "?", " LIMIT 1");

        try {
            this.database = this.getWritableDatabase();
            // longForQuery returns the first column of the first row, which here is the count.
            // String.valueOf turns a null id into the text "null", so a model without an id is
            // looked up by that literal.
            int count = (int) DatabaseUtils.longForQuery(this.database, sql,
                    new String[]{String.valueOf(idValue), userId});
            if (count > 0) {
                return true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        }

        return false;
    }

    /**
     * String.valueOf turns a null type into "null", so that call deletes only rows whose
     * category_type is literally "null", not NULL ones. Errors are logged and swallowed, and the
     * caller gets no signal either way.
     */
    public final void deleteCategoriesByType(String str) {
        try {
            this.database = this.getWritableDatabase();
            SQLiteDatabase db = this.database;
            if (db != null) {
                db.delete("table_categories", "category_type=?", new String[]{String.valueOf(str)});
            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * Drops the provider content tables (the three stream tables, table_categories and
     * table_back_drop) and runs onCreate to rebuild them. The playlist, favourite and
     * parental-control tables are not dropped, so their rows remain. onCreate also recomputes
     * verified.
     */
    public final void recreateTables() {
        try {
            this.database = this.getWritableDatabase();
            SQLiteDatabase writableDatabase = this.database;
            if (writableDatabase != null) {
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_movies_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_series_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_live_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_categories");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_back_drop");
            }

            SQLiteDatabase db = this.database;
            if (db != null) {
                onCreate(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * SQLiteOpenHelper calls this when the database file is first created, and the recreate
     * methods and the destructive upgrade path call it directly. Because of those direct calls,
     * each statement must cope with tables that already exist; the statements written out here use
     * IF NOT EXISTS. db is stored as the shared handle before anything runs.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.database = db;

        db.execSQL("CREATE TABLE IF NOT EXISTS table_categories(category_id TEXT ,category_type TEXT ,category_name TEXT )");

        db.execSQL(BrowserLauncher.getCreateTableQuery("table_movies_stream"));
        db.execSQL(BrowserLauncher.getCreateTableQuery("table_series_stream"));
        db.execSQL(BrowserLauncher.getCreateTableQuery("table_live_stream"));
        db.execSQL(BrowserLauncher.getCreateTableQuery("table_favorite"));
        db.execSQL(BrowserLauncher.getCreateTableQuery("table_back_drop"));

        // category_id alone is the primary key here, unlike table_categories, so a playlist
        // category id can exist only once across all users.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS table_playlist_categories(category_id TEXT PRIMARY KEY,category_name TEXT ,category_type TEXT ,userid TEXT )"
        );

        // id is an INTEGER PRIMARY KEY and nothing else is unique, so the same stream added twice
        // is kept as two separate rows.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS table_playlist_stream(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,playlist_category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,duration TEXT)"
        );

        // Checks the package name and the app label before stream data may be stored
        SharedPreferences firstPreferences = AppPreferences.sharedPreferences;
        // Each part is read from preferences, falling back to a built-in encoded default, and
        // decoded by AppPreferences.decode. Stored values take priority over the defaults.
        String encodedFirst = "Y29t";
        if (firstPreferences != null) {
            String stored = firstPreferences.getString("pk11", "Y29t");
            if (stored != null) {
                encodedFirst = stored;
            }
        }

        String firstPart = AppPreferences.decode(encodedFirst);
        SharedPreferences secondPreferences = AppPreferences.sharedPreferences;
        String encodedSecond = "dWx0cmFzdHJlYW0=";
        if (secondPreferences != null) {
            String stored = secondPreferences.getString("pk2", "dWx0cmFzdHJlYW0=");
            if (stored != null) {
                encodedSecond = stored;
            }
        }

        String secondPart = AppPreferences.decode(encodedSecond);
        SharedPreferences thirdPreferences = AppPrefs.preferences;
        String encodedThird = "dWx0cmF4Y3BsYXllcg==";
        if (thirdPreferences != null) {
            String stored = thirdPreferences.getString("pk33", "dWx0cmF4Y3BsYXllcg==");
            if (stored != null) {
                encodedThird = stored;
            }
        }

        boolean verified;
        // The three decoded parts joined with dots must equal a fixed string. Only then is the
        // installed app's label compared with the two decoded name parts concatenated. verified is
        // true only when both comparisons match.
        if ("com.acme.acmeapp".equals(firstPart + "." + secondPart + "." + AppPreferences.decode(encodedThird))) {
            String appLabel = ActivityUtil.getContext().getApplicationInfo().loadLabel(ActivityUtil.getContext().getPackageManager()).toString();
            SharedPreferences firstNamePreferences = AppPreferences.sharedPreferences;
            String encodedFirstName = "VVg=";
            if (firstNamePreferences != null) {
                String stored = firstNamePreferences.getString("n11", "VVg=");
                if (stored != null) {
                    encodedFirstName = stored;
                }
            }

            String firstName = AppPreferences.decode(encodedFirstName);
            SharedPreferences secondNamePreferences = AppPreferences.sharedPreferences;
            String encodedSecondName = "UA==";
            if (secondNamePreferences != null) {
                String stored = secondNamePreferences.getString("n22", "UA==");
                if (stored != null) {
                    encodedSecondName = stored;
                }
            }

            if (Objects.equals(appLabel, firstName.concat(AppPreferences.decode(encodedSecondName)))) {
                verified = true;
            } else {
                verified = false;
            }
        } else {
            verified = false;
        }

        // Assigned on every run of onCreate, so any recreate call can switch the flag on or off
        // again.
        this.verified = verified;

        // The same two parental-control tables that the version 2 to 3 upgrade adds.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )"
        );

        db.execSQL(
                "CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )"
        );
    }

    /**
     * Runs on every open, including a reopen after close, and refreshes the cached handle. A null
     * db leaves the previous handle in place.
     */
    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (db != null) {
            this.database = db;
        }
    }

    /**
     * There are two paths. From exactly 2 to 3, only the two parental-control tables are added and
     * existing data stays. Any other old version below 3 drops all ten tables, rebuilds them with
     * onCreate (which also sets verified) and notifies AppUtils. Example: 1 to 3 and 2 to 4 both
     * take the destructive path, since the first test needs newVersion 3 exactly. Upgrades from 3
     * or higher change nothing. Failures are logged and swallowed, so SQLiteOpenHelper still
     * records the new version after this returns.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            if (oldVersion == 2 && newVersion == 3) {
                db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )");
                db.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )");
                return;
            } else if (oldVersion < 3) {
                this.database = db;
                for (String table : new String[]{"table_movies_stream", "table_series_stream", "table_live_stream", "table_categories", "table_back_drop", "table_playlist_stream", "table_playlist_categories", "table_favorite", "table_parental_control", "table_parental_controls_password"}) {
                    db.execSQL("DROP TABLE IF EXISTS " + table);
                }
                onCreate(db);
                AppUtils.onDatabaseUpgraded(this.context);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * Drops every table this helper creates and rebuilds them through onCreate. Unlike
     * recreateTables, this also removes playlists, favourites and parental-control settings.
     */
    public final void recreateAllTables() {
        try {
            this.database = this.getWritableDatabase();
            SQLiteDatabase writableDatabase = this.database;
            if (writableDatabase != null) {
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_movies_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_series_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_live_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_categories");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_back_drop");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_playlist_stream");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_playlist_categories");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_favorite");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_parental_control");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_parental_controls_password");
                writableDatabase.execSQL("DROP TABLE IF EXISTS table_favorite");
            }

            SQLiteDatabase db = this.database;
            if (db != null) {
                onCreate(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * Drops the single table BrowserLauncher.getTableName(str) returns and calls onCreate, which
     * recreates it together with the other tables. This also resets verified. Errors are logged
     * and swallowed, so a following insert may run against whatever table state is left.
     */
    public final void recreateTable(String str) {
        try {
            this.database = this.getWritableDatabase();
            String tableName = BrowserLauncher.getTableName(str);
            SQLiteDatabase db = this.database;
            if (db != null) {
                db.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
                onCreate(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
        }
    }

    /**
     * Ends the open transaction on the cached handle. It commits if setTransactionSuccessful was
     * called and otherwise rolls back. The inTransaction check makes it a no-op when
     * beginTransaction never ran, for example when the handle was null. Errors are printed and
     * swallowed, so the finally blocks that call it cannot throw from here.
     */
    public final void endTransactionSafely() {
        try {
            SQLiteDatabase db = this.database;
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns category models for type, read inside a transaction. "tv_archive" and
     * "tv_archive_category" give live categories, and "playlist" and "playlist_category" read
     * table_playlist_categories filtered by categoryType. Any other type reads table_categories.
     * Where applyParentalControl is used, results are limited to categories that have streams and
     * are not blocked for the current user. On an exception, the rows added so far are returned.
     */
    public final ArrayList getCategories(String type, String categoryType, boolean applyParentalControl) {
        ArrayList list = new ArrayList();
        this.database = this.getWritableDatabase();
        SQLiteDatabase db = this.database;
        if (db != null) {
            db.beginTransaction();
        }

        Cursor cursor = null;
        try {
            // A sort order of "2" sorts by category name ascending and "3" descending, both
            // case-insensitive through LOWER. Any other value adds no ORDER BY, leaving SQLite's
            // row order. Example: "3" appends " ORDER BY LOWER(category_name) DESC".
            String sortKey = AppUtils.getSortKey(type);
            String sortOrder = BrowserLauncher.getSortOrder(sortKey);
            String orderBy;
            if (sortOrder.equals("2")) {
                orderBy = " ORDER BY LOWER(category_name) ASC";
            } else if (sortOrder.equals("3")) {
                orderBy = " ORDER BY LOWER(category_name) DESC";
            } else {
                orderBy = "";
            }

            String userId = "-1";
            String query;
            String[] args = null;
            // A null type fails here or earlier. The exception is caught below, so the method
            // returns an empty list.
            switch (type) {
                case "tv_archive_category":
                case "tv_archive": {
                    if (applyParentalControl) {
                        SharedPreferences preferences = AppPreferences.sharedPreferences;
                        if (preferences != null) {
                            String storedUserId = preferences.getString("userId", "-1");
                            if (storedUserId != null) {
                                userId = storedUserId;
                            }
                        }
                        // Returns only live categories that have at least one row in
                        // table_live_stream and are not listed for this user in
                        // table_parental_control. The user id is the only bound argument.
                        query = "SELECT * FROM table_categories WHERE category_type='live' AND category_id IN (SELECT category_id FROM table_live_stream) AND category_id NOT IN (SELECT category_id FROM table_parental_control WHERE userid=? AND category_type='live')"
                                + orderBy;
                        args = new String[]{userId};
                    } else {
                        // Without parental control, every live category is returned, including
                        // ones with no streams.
                        query = "SELECT * FROM table_categories WHERE category_type ='live'".concat(orderBy);
                    }
                    break;
                }
                case "playlist_category":
                case "playlist": {
                    query = null;
                    // categoryType picks the filter. "series", "live" and "movie" give the current
                    // user's categories of that type. "all" gives every user's playlist
                    // categories. "all_with_user_id" gives the user's categories that hold at
                    // least one of that user's playlist streams. Any other value, or null, leaves
                    // query null and goes to the block below.
                    if (categoryType != null) {
                        switch (categoryType) {
                            case "series":
                            case "live":
                            case "movie": {
                                SharedPreferences preferences = AppPreferences.sharedPreferences;
                                if (preferences != null) {
                                    String storedUserId = preferences.getString("userId", "-1");
                                    if (storedUserId != null) {
                                        userId = storedUserId;
                                    }
                                }
                                query = "SELECT * FROM table_playlist_categories WHERE userid=? AND category_type=?" + orderBy;
                                args = new String[]{userId, categoryType};
                                break;
                            }
                            case "all":
                                query = "SELECT * FROM table_playlist_categories".concat(orderBy);
                                break;
                            case "all_with_user_id": {
                                SharedPreferences preferences = AppPreferences.sharedPreferences;
                                String firstUserId;
                                if (preferences == null || (firstUserId = preferences.getString("userId", "-1")) == null) {
                                    firstUserId = "-1";
                                }
                                SharedPreferences secondPreferences = AppPreferences.sharedPreferences;
                                if (secondPreferences != null) {
                                    String storedUserId = secondPreferences.getString("userId", "-1");
                                    if (storedUserId != null) {
                                        userId = storedUserId;
                                    }
                                }
                                query = "SELECT * FROM table_playlist_categories WHERE userid=? AND category_id IN (SELECT playlist_category_id FROM table_playlist_stream WHERE userid=?)"
                                        + orderBy;
                                args = new String[]{firstUserId, userId};
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // With parental control off, all of the user's playlist categories are
                    // returned. With it on, only those holding at least one of the user's playlist
                    // streams are returned, the same query as "all_with_user_id".
                    if (query == null) {
                        if (!applyParentalControl) {
                            SharedPreferences preferences = AppPreferences.sharedPreferences;
                            if (preferences != null) {
                                String storedUserId = preferences.getString("userId", "-1");
                                if (storedUserId != null) {
                                    userId = storedUserId;
                                }
                            }
                            query = "SELECT * FROM table_playlist_categories WHERE userid=?" + orderBy;
                            args = new String[]{userId};
                        } else {
                            SharedPreferences preferences = AppPreferences.sharedPreferences;
                            String firstUserId;
                            if (preferences == null || (firstUserId = preferences.getString("userId", "-1")) == null) {
                                firstUserId = "-1";
                            }
                            SharedPreferences secondPreferences = AppPreferences.sharedPreferences;
                            if (secondPreferences != null) {
                                String storedUserId = secondPreferences.getString("userId", "-1");
                                if (storedUserId != null) {
                                    userId = storedUserId;
                                }
                            }
                            query = "SELECT * FROM table_playlist_categories WHERE userid=? AND category_id IN (SELECT playlist_category_id FROM table_playlist_stream WHERE userid=?)"
                                    + orderBy;
                            args = new String[]{firstUserId, userId};
                        }
                    }
                    break;
                }
                default: {
                    // Picks the stream table used in the subquery: "series" and "live" map to
                    // their tables, and any other categoryType, null included, maps to the movie
                    // table.
                    String streamTable = Objects.equals(categoryType, "series") ? "table_series_stream"
                            : Objects.equals(categoryType, "live") ? "table_live_stream"
                            : "table_movies_stream";
                    if (applyParentalControl) {
                        SharedPreferences preferences = AppPreferences.sharedPreferences;
                        if (preferences != null) {
                            String storedUserId = preferences.getString("userId", "-1");
                            if (storedUserId != null) {
                                userId = storedUserId;
                            }
                        }
                        query = "SELECT * FROM table_categories WHERE category_type=? AND category_id IN (SELECT category_id FROM "
                                + streamTable
                                + " WHERE category_type=?) AND category_id NOT IN (SELECT category_id FROM table_parental_control WHERE userid=? AND category_type=?)"
                                + orderBy;
                        // categoryType is bound three times: the category filter, the stream-table
                        // subquery and the parental-control subquery. String.valueOf turns a null
                        // categoryType into "null".
                        String typeArg = String.valueOf(categoryType);
                        args = new String[]{typeArg, typeArg, userId, typeArg};
                    } else {
                        // Without parental control the filter uses type, not categoryType.
                        // Example: type "movie" returns every table_categories row typed "movie",
                        // including categories with no streams.
                        query = "SELECT table_categories.* FROM table_categories WHERE category_type =?" + orderBy;
                        args = new String[]{type};
                    }
                    break;
                }
            }

            Log.i("query", type + " " + query);
            db = this.database;
            if (db != null) {
                cursor = db.rawQuery(query, args);
            }

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CategoryModel categoryModel = new CategoryModel();
                    // table_categories has no userid column, so userid is read only from the
                    // playlist category table; otherwise getColumnIndex would return -1 and the
                    // read would fail.
                    if (type.equals("playlist_category") || type.equals("playlist")) {
                        categoryModel.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                    }
                    categoryModel.setCategoryType(cursor.getString(cursor.getColumnIndex("category_type")));
                    categoryModel.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
                    categoryModel.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
                    list.add(categoryModel);
                } while (cursor.moveToNext());
            }

            db = this.database;
            if (db != null) {
                db.setTransactionSuccessful();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        } finally {
            // The cursor is closed before the transaction ends, on both the success and the
            // failure path.
            if (cursor != null) {
                cursor.close();
            }

            this.endTransactionSafely();
        }

        return list;
    }

    /**
     * Runs the SQL that BrowserLauncher.getSearchQuery builds from these arguments, with no bound
     * parameters. Each row is mapped with readStreamModel, using type to choose the extra per-user
     * columns. If an exception occurs mid-read, it is logged and the rows added before the failure
     * are returned.
     */
    public final ArrayList searchStreams(String streamType, String type, String categoryId, String searchText) {
        ArrayList streamList = new ArrayList();
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        this.database = writableDatabase;
        if (writableDatabase != null) {
            writableDatabase.beginTransaction();
        }

        Cursor cursor = null;
        try {
            String query = BrowserLauncher.getSearchQuery(streamType, type, categoryId, searchText);

            Log.i("query", type + " " + query);

            SQLiteDatabase db = this.database;
            if (db != null) {
                cursor = db.rawQuery(query, null);
            }

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    StreamDataModel streamModel = readStreamModel(cursor, type);
                    streamList.add(streamModel);
                } while (cursor.moveToNext());
            }

            SQLiteDatabase transactionDb = this.database;
            if (transactionDb != null) {
                transactionDb.setTransactionSuccessful();
            }

            // The query still runs and commits first, but when onCreate has not set verified on
            // this helper instance, the caller receives an empty list.
            if (!this.verified) {
                streamList.clear();
            }

        } catch (SQLiteFullException e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        } finally {
            if (cursor != null) cursor.close();
            this.endTransactionSafely();
        }

        return streamList;
    }

    /**
     * Deletes the current user's rows for one stream from the table getTableName(tableType)
     * returns. It returns true when at least one row was removed, and false on no match or on any
     * error. Example: streamType "series" with id "42" deletes rows where series_id is "42" and
     * userid is the stored user id.
     */
    public final boolean deleteStream(String streamId, String streamType, String tableType) {
        int deletedRows = 0;

        try {
            this.database = this.getWritableDatabase();
            String tableName = BrowserLauncher.getTableName(tableType);

            // Determine which column to use based on stream type
            String columnName = Objects.equals(streamType, "series") ? "series_id" : "stream_id";

            SQLiteDatabase db = this.database;
            if (db != null) {
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.sharedPreferences;
                if (preferences != null) {
                    String storedUserId = preferences.getString("userId", "-1");
                    if (storedUserId != null) {
                        userId = storedUserId;
                    }
                }
                deletedRows = db.delete(
                        tableName,
                        columnName + "=? AND userid=?",
                        new String[]{String.valueOf(streamId), userId}
                );
            }

            return deletedRows > 0;

        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            Logger2.logException("", e);
        }

        return false;
    }

    /** Removes the current user's favourites of one stream type (the clear screen); true when any row went. */
    public final boolean clearFavourites(String streamType) {
        try {
            String userId = "-1";
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            if (preferences != null && preferences.getString("userId", "-1") != null) {
                userId = preferences.getString("userId", "-1");
            }
            // Deletes only from table_favorite and only the current user's rows of that stream
            // type. It returns true when at least one row was removed; any exception gives false.
            return this.getWritableDatabase().delete("table_favorite", "userid=? AND stream_type=?", new String[]{userId, String.valueOf(streamType)}) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            CollectionUtils.logCause(this, String.valueOf(e.getCause()));
            return false;
        }
    }

    /** The current user's stored movie with this stream id (ContentViewModel.fetchExtraInfo), or null. */
    public final StreamDataModel getMovieStream(String streamId) {
        String userId = "-1";
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        if (preferences != null && preferences.getString("userId", "-1") != null) {
            userId = preferences.getString("userId", "-1");
        }
        Cursor cursor = null;
        try {
            // Uses getReadableDatabase and does not store the handle in the database field, so
            // this call does not change what endTransactionSafely or close act on.
            cursor = this.getReadableDatabase().rawQuery(
                    "SELECT * FROM table_movies_stream WHERE stream_id=? AND userid=? LIMIT 1",
                    new String[]{streamId, userId});
            // Passing "movie" to readStreamModel reads no userid or playlist columns. A missing
            // row returns null, and so does any exception.
            return cursor.moveToFirst() ? readStreamModel(cursor, "movie") : null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logException("", e);
            return null;
        } finally {
            // Runs in finally, so the cursor is released on the early return too.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Only records the open parameters. The file is opened, and onCreate or onUpgrade run, lazily
     * on the first getWritableDatabase or getReadableDatabase call.
     */
    public StreamDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
