package unnamed;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel;
import com.aldator.ultraxcplayer.tmdb.models.TMDBSearchResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the panel's series/movie info JSON into models. The backdrop may come as one URL or as an
 * array of URLs; the first one is used.
 */
public final class ApiHelper {
    public final ToastMaker toastMaker;

    public ApiHelper(ToastMaker toastMaker) {
        this.toastMaker = toastMaker;
    }

    /** TMDB: a movie's videos (trailers), by the stored key and language. */
    public ApiResponse<TMDBInfoModel> getMovieInfo(String tmdbId) {
        return TmdbApi.shared().getVideos(tmdbId, TmdbApi.apiKey(), TmdbApi.language());
    }

    /** TMDB: movies whose title matches, by the stored key and language. */
    public ApiResponse<TMDBSearchResponse> fetchTmdbMovie(String title) {
        return TmdbApi.shared().search(title, TmdbApi.apiKey(), TmdbApi.language());
    }

    /**
     * Xtream panel: the short EPG (get_short_epg) of one stream of the saved account at [url], answered on
     * OkHttp's thread through the callback.
     */
    public void fetchEpg(String url, String streamId, okhttp3.Callback callback) {
        String base = url.endsWith("/") ? url : url + "/";
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(base + "player_api.php");
        if (parsed == null) {
            callback.onFailure(null, new java.io.IOException("Bad server url"));
            return;
        }
        okhttp3.HttpUrl request = parsed.newBuilder()
                .addQueryParameter("username", AppPrefs.getString("username", ""))
                .addQueryParameter("password", AppPrefs.getString("password", ""))
                .addQueryParameter("action", "get_short_epg")
                .addQueryParameter("stream_id", streamId)
                .build();
        EPG_CLIENT.newCall(new okhttp3.Request.Builder().url(request).build()).enqueue(callback);
    }

    private static final okhttp3.OkHttpClient EPG_CLIENT = new okhttp3.OkHttpClient();

    /** The key's value as text, or "" when the key is absent or null. */
    public static String parseString(String key, JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return "";
        }
        return jsonObject.optString(key, "");
    }

    public static String parseBackdropPath(JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.has("backdrop_path") || jsonObject.isNull("backdrop_path")) {
            return "";
        }
        Object value = jsonObject.opt("backdrop_path");
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            return array.length() > 0 ? array.optString(0, "") : "";
        }
        return String.valueOf(value);
    }

    /** One entry of a season's episode list, carrying the series id and backdrop it belongs to. */
    public static EpisodeSeasonModel parseEpisode(JSONObject episode, String backdropPath, String seriesId) {
        EpisodeSeasonModel model = new EpisodeSeasonModel();
        model.setId(toInt(parseString("id", episode)));
        model.setSeasonNumber(toInt(parseString("season", episode)));
        model.setEpisodeNumber(parseString("episode_num", episode));
        model.setTitle(parseString("title", episode));
        model.setName(parseString("title", episode));
        model.setContainerExtension(parseString("container_extension", episode));
        model.setAdded(parseString("added", episode));
        model.setSeriesId(seriesId == null ? "" : seriesId);
        model.setBackdropPath(backdropPath);
        JSONObject info = episode.optJSONObject("info");
        if (info != null) {
            model.setMovieimage(parseString("movie_image", info));
            model.setImage(parseString("movie_image", info));
            model.setPlot(parseString("plot", info));
            model.setDuration(parseString("duration", info));
            model.setRating(parseString("rating", info));
            model.setReleasedate(parseString("releasedate", info));
            model.setTmdbId(toInt(parseString("tmdb_id", info)));
        }
        return model;
    }

    /** Whole-number text as an int; anything else gives 0. */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
