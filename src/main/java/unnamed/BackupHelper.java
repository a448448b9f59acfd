/*
 * Serializes stream records into JSON and restores an external-player choice from JSON into shared
 * preferences. streamsToJson turns each StreamDataModel into one JSONObject, with a few extra keys
 * depending on the category string. savePlayerFromJson reads a package name and app name from
 * caller-chosen keys. It writes them under preference keys picked by the stream category, through
 * the shared AppPreferences.editor. Checked exceptions from the serializer are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.content.SharedPreferences;

import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackupHelper {
    /**
     * Builds one JSONObject per stream in list order, so the array index matches the list index.
     * Every element must be a StreamDataModel; any other type fails the cast, and the
     * ClassCastException is rethrown.
     */
    public static JSONArray streamsToJson(String category, ArrayList streams) {
        try {
            // A null or empty list yields null rather than an empty array, so callers must handle
            // a null result.
            if (streams == null || streams.isEmpty()) return null;

            JSONArray arr = new JSONArray();

            for (Object entry : streams) {
                StreamDataModel model = (StreamDataModel) entry;
                JSONObject obj = new JSONObject();
                // In Android's org.json, putting a null object value removes the key, so null
                // fields are left out rather than written as JSON null.
                obj.put("num", model.getNum());
                obj.put("userid", model.getUserId());
                obj.put("name", model.getName());
                obj.put("stream_type", model.getStreamType());
                obj.put("stream_id", model.getStreamId());
                obj.put("series_id", model.getSeriesId());
                obj.put("last_modified", model.getLastModified());
                obj.put("stream_icon", model.getStreamIcon());
                obj.put("added", model.getAdded());
                obj.put("category_id", model.getCategoryId());
                obj.put("category_name", model.getCategoryName());
                obj.put("container_extension", model.getContainerExtension());

                obj.put("plot", model.getPlot());
                // Several keys differ from the getter names ("casts", "releaseDate",
                // "rating_based_star"), so any reader must use these exact keys.
                obj.put("casts", model.getCast());
                obj.put("director", model.getDirector());
                obj.put("genre", model.getGenre());
                obj.put("releaseDate", model.getReleaseDate());
                obj.put("rating", model.getRating());
                obj.put("rating_based_star", model.getRating5based());
                obj.put("youtube_trailer", model.getYoutubeTrailer());
                obj.put("actors", model.getActors());
                obj.put("cover", model.getCover());
                obj.put("cover_big", model.getCoverBig());
                obj.put("movie_image", model.getMovieImage());
                obj.put("backdrop_path", model.getBackdropPath());
                obj.put("description", model.getDescription());
                obj.put("epg_channel_id", model.getEpgChannelId());
                obj.put("tv_archive", model.getTvArchive());
                obj.put("duration", model.getDuration());
                obj.put("watchtime", model.getWatchTime());

                // category is only dereferenced here, so a null category throws only when the list
                // has at least one stream. For "playlist", category_name is put again with the
                // same value and playlist_category_id is added.
                if (category.equals("playlist")) {
                    obj.put("category_name", model.getCategoryName());
                    obj.put("playlist_category_id", model.getPlaylistCategoryId());

                } else if (category.equals("recent_watch_movie")) {
                    // This puts the key already written above again, replacing it with the same
                    // getter value.
                    obj.put("watchtime", model.getWatchTime());
                }

                arr.put(obj);
            }

            return arr;

        } catch (Throwable e) {
            // sneakyThrow always throws, so this throw never runs; it only lets the compiler see
            // that the method ends here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies one player choice into preferences: "series", "live", "movie" and "tv_archive" each
     * have their own pair of keys for name and package. Any other stream_catergory stores nothing.
     */
    public static void savePlayerFromJson(JSONObject json,
                                          String packageKey,
                                          String appNameKey,
                                          String stream_catergory) throws JSONException {
        // A missing object or missing key is a silent no-op rather than an exception.
        if (json == null || !json.has(packageKey) || !json.has(appNameKey)) {
            return;
        }
        ExternalPlayerModelClass item = new ExternalPlayerModelClass();
        String packageName = json.getString(packageKey);
        String appName = json.getString(appNameKey);
        // If getString returns null, "Native Player" becomes the app name.
        if (appName == null) appName = "Native Player";

        // An empty package name or empty app name stops the method before anything is saved.
        if (packageName == null || packageName.length() == 0 || appName.length() <= 0) return;
        item.setPackageName(packageName);
        item.setAppName(appName);

        // A switch on a null String throws NullPointerException, so stream_catergory must be
        // non-null once the checks above pass.
        switch (stream_catergory) {
            case "series": {
                String temp = item.getAppName();
                // The editor is a shared static; when it is null the write is skipped. apply()
                // updates memory at once and writes to disk in the background.
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putString("series_player_name", temp);
                    editor.apply();
                }
                String temp2 = item.getPackageName();
                SharedPreferences.Editor editor2 = AppPreferences.editor;
                if (editor2 != null) {
                    editor2.putString("series_player_package_name", temp2);
                    editor2.apply();
                }
                break;
            }
            case "live": {
                String temp3 = item.getAppName();
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putString("live_player_name", temp3);
                    editor.apply();
                }
                String temp4 = item.getPackageName();
                SharedPreferences.Editor editor2 = AppPreferences.editor;
                if (editor2 != null) {
                    editor2.putString("live_player_package_name", temp4);
                    editor2.apply();
                }
                break;
            }
            case "movie": {
                String temp5 = item.getAppName();
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putString("movie_player_name", temp5);
                    editor.apply();
                }
                String temp6 = item.getPackageName();
                SharedPreferences.Editor editor2 = AppPreferences.editor;
                if (editor2 != null) {
                    // This key starts with an uppercase M, unlike the other keys, and readers must
                    // match that spelling.
                    editor2.putString("Movie_player_package_name", temp6);
                    editor2.apply();
                }
                break;
            }
            // The "tv_archive" category is stored under the catchup_ keys.
            case "tv_archive": {
                String temp7 = item.getAppName();
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putString("catchup_player_name", temp7);
                    editor.apply();
                }
                String temp8 = item.getPackageName();
                SharedPreferences.Editor editor2 = AppPreferences.editor;
                if (editor2 != null) {
                    editor2.putString("catchup_player_package_name", temp8);
                    editor2.apply();
                }
                break;
            }
            default:
                break;
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is never checked at runtime and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
