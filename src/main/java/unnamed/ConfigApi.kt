package unnamed

import com.aldator.ultraxcplayer.models.update.AppVersionModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBSearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The app's remote config document under [baseUrl] (ends with "/"). */
class ConfigApi(private val client: OkHttpClient, private val baseUrl: String) {

    suspend fun getAppVersion(): ApiResponse<AppVersionModel> = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(baseUrl + CONFIG_PATH).build()).execute().use { response ->
            val text = response.body?.string()
            val body = if (response.isSuccessful && !text.isNullOrBlank())
                PanelApi.GSON.fromJson(text, AppVersionModel::class.java) else null
            ApiResponse(response.code, response.header("Location"), body)
        }
    }

    /** TMDB: a movie's details with the [append] blocks (this service is then made at the TMDB base URL). */
    fun getCredits(movieId: String, apiKey: String, append: String, language: String): ApiResponse<TMDBInfoModel> =
        TmdbApi(client, baseUrl).getCredits(movieId, apiKey, append, language)

    /** TMDB: movies whose title matches [query]. */
    fun search(query: String, apiKey: String, language: String): ApiResponse<TMDBSearchResponse> =
        TmdbApi(client, baseUrl).search(query, apiKey, language)

    companion object {
        /** Path of the config document below the config base URL. */
        const val CONFIG_PATH = "config/app_version.json"
    }
}
