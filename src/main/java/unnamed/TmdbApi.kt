package unnamed

import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBSearchResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type

/**
 * The TMDB v3 calls (movie and TV details with credits, a movie's videos, movie search, a person with images) under
 * [baseUrl] (ends with "/"). Each call blocks; the repositories run it on the IO dispatcher.
 */
class TmdbApi(private val client: OkHttpClient, private val baseUrl: String) {

    /** A movie's details; [append] names the blocks TMDB adds (e.g. "credits"). */
    fun getCredits(movieId: String, apiKey: String, append: String, language: String): ApiResponse<TMDBInfoModel> =
        get("movie/$movieId", TMDBInfoModel::class.java, "api_key" to apiKey, "append_to_response" to append, "language" to language)

    /** A TV series' details; [append] names the blocks TMDB adds (e.g. "credits"). */
    fun getTv(tvId: String, apiKey: String, append: String, language: String): ApiResponse<TMDBInfoModel> =
        get("tv/$tvId", TMDBInfoModel::class.java, "api_key" to apiKey, "append_to_response" to append, "language" to language)

    /** A movie's videos (trailers) as the "results" list of a [TMDBInfoModel]. */
    fun getVideos(movieId: String, apiKey: String, language: String): ApiResponse<TMDBInfoModel> =
        get("movie/$movieId/videos", TMDBInfoModel::class.java, "api_key" to apiKey, "language" to language)

    /** Movies whose title matches [query]. */
    fun search(query: String, apiKey: String, language: String): ApiResponse<TMDBSearchResponse> =
        get("search/movie", TMDBSearchResponse::class.java, "api_key" to apiKey, "query" to query, "language" to language)

    /** One person's details with their profile images. */
    fun getPerson(personId: Int, apiKey: String, language: String): ApiResponse<TMDBCastPersonResponse> =
        get("person/$personId", TMDBCastPersonResponse::class.java, "api_key" to apiKey, "append_to_response" to "images", "language" to language)

    private fun <T> get(path: String, type: Type, vararg query: Pair<String, String>): ApiResponse<T> {
        val url = (baseUrl + path).toHttpUrl().newBuilder()
        for ((key, value) in query) url.addQueryParameter(key, value)
        client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            val text = response.body?.string()
            val body: T? = if (response.isSuccessful && !text.isNullOrBlank()) PanelApi.GSON.fromJson(text, type) else null
            return ApiResponse(response.code, response.header("Location"), body)
        }
    }

    companion object {
        /** The address the code names for TMDB; [TmdbServer] may point it elsewhere. */
        const val DEFAULT_URL = "https://api.themoviedb.org/3/"

        private val sharedClient by lazy { OkHttpClient() }

        /** The TMDB API over a client of its own, for callers that hold none. */
        @JvmStatic
        fun shared(): TmdbApi = TmdbApi(sharedClient, TmdbServer.baseUrl(DEFAULT_URL))

        /** The stored TMDB key ("tmKey"); missing or blank gives the placeholder the code names. */
        @JvmStatic
        fun apiKey(): String =
            AppPreferences.preferences?.getString("tmKey", "YOUR_TMDB_API_KEY")?.takeIf { it.isNotBlank() } ?: "YOUR_TMDB_API_KEY"

        /** The stored language, "en" when unset. */
        @JvmStatic
        fun language(): String = AppPreferences.preferences?.getString("language", "en") ?: "en"
    }
}
