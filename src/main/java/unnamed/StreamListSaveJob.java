/*
 * Coroutine body that turns a JSON array of stream records into StreamDataModel objects and saves
 * them through the repository. The target is chosen by listType: "recent_watch_movie" rows are
 * inserted one by one into the recent-watch table, and any other type goes in bulk to the stream
 * database. Each record is parsed with Gson first. When that fails, the record is rebuilt by
 * copying known keys one at a time. invoke builds a fresh copy through create and runs
 * invokeSuspend at once, so the work finishes before invoke returns.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StreamListSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source records; a null or empty array makes the job save nothing.
     */
    public final JSONArray jsonArray;
    public final DatabaseRepository repository;
    /**
     * Decides the save target and also serves as the log tag.
     */
    public final String listType;

    public StreamListSaveJob(DatabaseRepository repository, JSONArray jsonArray, String listType, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.jsonArray = jsonArray;
        this.listType = listType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same inputs and the given continuation, so the
        // fields are never shared between runs.
        return new StreamListSaveJob(this.repository, this.jsonArray, this.listType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        StreamListSaveJob job = (StreamListSaveJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is ignored and Unit is returned regardless.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppPreferences.throwOnFailure(obj);
            final BackupHelper backupHelper = this.repository.backupHelper;
            // Calling getClass forces a NullPointerException at this point when the repository has
            // no backupHelper.
            backupHelper.getClass();
            final JSONArray jSONArray = this.jsonArray;

            ArrayList list;
            // A null array and an empty one are treated alike; list stays null and the save branch
            // below is skipped.
            if (jSONArray == null || jSONArray.length() <= 0) {
                list = null;
            } else {

                final Gson gson = new Gson();
                ArrayList arrayList = new ArrayList();
                final int length = jSONArray.length();

                for (int i = 0; i < length; i ++) {

                    // A non-object element throws JSONException here, outside the inner catch, so
                    // it reaches the outer catch and ends the whole job.
                    final JSONObject jSONObject = jSONArray.getJSONObject(i);
                    StreamDataModel streamDataModel;
                    try {
                        Object fromJson = gson.fromJson(jSONObject.toString(), StreamDataModel.class);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        streamDataModel = (StreamDataModel) fromJson;
                    } catch (Exception th) {
                        streamDataModel = new StreamDataModel(null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, 0, 0, -1, 31, null);
                        Intrinsics.checkNotNull(jSONObject);
                        if (jSONObject.has("userid")) {
                            // Android's JSONObject.getString turns numbers and booleans into their
                            // text form, so non-string values still copy over.
                            streamDataModel.setUserId(jSONObject.getString("userid"));
                        }
                        if (jSONObject.has("name")) {
                            streamDataModel.setName(jSONObject.getString("name"));
                        }
                        if (jSONObject.has("num")) {
                            String string = jSONObject.getString("num");
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // num is the only key converted, going from text to an int through
                            // AppUtils.toInt.
                            streamDataModel.setNum(AppUtils.toInt(string));
                        }
                        if (jSONObject.has("stream_id")) {
                            streamDataModel.setStreamId(jSONObject.getString("stream_id"));
                        }
                        if (jSONObject.has("series_id")) {
                            streamDataModel.setSeriesId(jSONObject.getString("series_id"));
                        }
                        if (jSONObject.has("stream_icon")) {
                            streamDataModel.setStreamIcon(jSONObject.getString("stream_icon"));
                        }
                        if (jSONObject.has("stream_type")) {
                            streamDataModel.setStreamType(jSONObject.getString("stream_type"));
                        }
                        if (jSONObject.has("container_extension")) {
                            streamDataModel.setContainerExtension(jSONObject.getString("container_extension"));
                        }
                        if (jSONObject.has("actors")) {
                            streamDataModel.setActors(jSONObject.getString("actors"));
                        }
                        if (jSONObject.has("genre")) {
                            streamDataModel.setGenre(jSONObject.getString("genre"));
                        }
                        if (jSONObject.has("backdrop_path")) {
                            streamDataModel.setBackdropPath(jSONObject.getString("backdrop_path"));
                        }
                        if (jSONObject.has("youtube_trailer")) {
                            streamDataModel.setYoutubeTrailer(jSONObject.getString("youtube_trailer"));
                        }
                        if (jSONObject.has("director")) {
                            streamDataModel.setDirector(jSONObject.getString("director"));
                        }
                        if (jSONObject.has("added")) {
                            streamDataModel.setAdded(jSONObject.getString("added"));
                        }
                        if (jSONObject.has("last_modified")) {
                            streamDataModel.setLastModified(jSONObject.getString("last_modified"));
                        }
                        if (jSONObject.has("rating")) {
                            streamDataModel.setRating(jSONObject.getString("rating"));
                        }
                        if (jSONObject.has("rating_based_star")) {
                            // The JSON key rating_based_star feeds the model's five-based rating.
                            streamDataModel.setRating5based(jSONObject.getString("rating_based_star"));
                        }
                        if (jSONObject.has("duration")) {
                            streamDataModel.setDuration(jSONObject.getString("duration"));
                        }
                        if (jSONObject.has("releaseDate")) {
                            streamDataModel.setReleaseDate(jSONObject.getString("releaseDate"));
                        }
                        if (jSONObject.has("category_name")) {
                            streamDataModel.setCategoryName(jSONObject.getString("category_name"));
                        }
                        if (jSONObject.has("category_id")) {
                            streamDataModel.setCategoryId(jSONObject.getString("category_id"));
                        }
                        if (jSONObject.has("playlist_category_id")) {
                            streamDataModel.setPlaylistCategoryId(jSONObject.getString("playlist_category_id"));
                        }
                        if (jSONObject.has("plot")) {
                            streamDataModel.setPlot(jSONObject.getString("plot"));
                        }
                        if (jSONObject.has("description")) {
                            streamDataModel.setDescription(jSONObject.getString("description"));
                        }
                        if (jSONObject.has("casts")) {
                            // The JSON key is casts in the plural, and it fills the single cast
                            // field.
                            streamDataModel.setCast(jSONObject.getString("casts"));
                        }
                        if (jSONObject.has("cover")) {
                            streamDataModel.setCover(jSONObject.getString("cover"));
                        }
                        if (jSONObject.has("cover_big")) {
                            streamDataModel.setCoverBig(jSONObject.getString("cover_big"));
                        }
                        if (jSONObject.has("movie_image")) {
                            streamDataModel.setMovieImage(jSONObject.getString("movie_image"));
                        }
                        if (jSONObject.has("epg_channel_id")) {
                            streamDataModel.setEpgChannelId(jSONObject.getString("epg_channel_id"));
                        }
                        if (jSONObject.has("tv_archive")) {
                            streamDataModel.setTvArchive(jSONObject.getString("tv_archive"));
                        }
                        if (jSONObject.has("watchtime")) {
                            streamDataModel.setWatchTime(jSONObject.getString("watchtime"));
                        }
                    }
                    // Every element adds exactly one model, either parsed or rebuilt, so the list
                    // keeps the array's order and size.
                    arrayList.add(streamDataModel);
                }

                list = arrayList;
            }

            if (list != null && !list.isEmpty()) {
                String str = this.listType;

                if (str.equals("recent_watch_movie")) {
                    Log.i(this.listType, "list->" + list);

                    if (! list.isEmpty()) {
                        RecentWatchDatabase helper = this.repository.recentWatchDatabase;
                        helper.getClass();
                        // Holds the result of the last insert, -1 when nothing was inserted
                        long result = -1L;
                        try {
                            // The writable database is opened once and kept on the helper, so
                            // every insert below reuses it.
                            helper.database = helper.getWritableDatabase();
                            if (!list.isEmpty()) {
                                Iterator it = list.iterator();
                                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                    StreamDataModel model = (StreamDataModel) next;
                                    ContentValues values = RecentWatchDatabase.streamToContentValues(model, model.getUserId());
                                    SQLiteDatabase database = helper.database;
                                    // Without an open database the row is skipped and result is
                                    // reset to -1.
                                    if (database == null) {
                                        result = -1L;
                                        continue;
                                    }
                                    // SQLiteDatabase.insert returns the new row id, or -1 on
                                    // failure; only the last row's result is kept for the log.
                                    result = database.insert("table_recent_watches", null, values);
                                }
                            }
                        } catch (Exception e) {
                            // An exception stops the loop, so rows after the failing one are not
                            // inserted, and the job still finishes normally.
                            e.printStackTrace();
                            CollectionUtils.log(helper, String.valueOf(e.getCause()));
                            Logger2.log("", e);
                        } finally {
                            // Runs after both success and failure, logging the result of the last
                            // insert attempt.
                            CollectionUtils.log(helper, "Recent Watch time added in Recent watch table result->" + result);
                        }
                    }
                } else if (!list.isEmpty()) {
                    Log.i(this.listType, "list->" + list);

                    // A radio stream is stored as a live row and a radio row, and the save makes both again from
                    // the radio row, so the live row of a radio stream in the backup is left out.
                    java.util.Set<String> radioIds = new java.util.HashSet<>();
                    for (Object m : list) {
                        if ("radio".equals(((StreamDataModel) m).getStreamType())) {
                            radioIds.add(((StreamDataModel) m).getStreamId());
                        }
                    }
                    // Example: records live 7, radio 7 and live 9 leave radio 7 and live 9 to be
                    // saved.
                    list.removeIf(m -> "live".equals(((StreamDataModel) m).getStreamType()) && radioIds.contains(((StreamDataModel) m).getStreamId()));
                    this.repository.streamDatabase.addAllStreamData(list, this.listType, true);
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw is there only because the method must return or
            // throw on this path.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions such as JSONException pass through this
        // method without being declared or wrapped.
        throw (T) thrown;
    }
}
