package unnamed

import com.aldator.ultraxcplayer.models.UserAuthModelClass
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type

/** The Xtream Codes panel at [baseUrl] (ends with "/"): `player_api.php` with the account and an optional action. */
class PanelApi(private val client: OkHttpClient, private val baseUrl: String) {

    /** Login: the panel answers with user_info (auth, status, expiry, connections) and server_info. */
    suspend fun login(username: String, password: String, deviceId: String): ApiResponse<UserAuthModelClass> =
        call(UserAuthModelClass::class.java, "username" to username, "password" to password)

    /** Any player_api action about one stream (get_simple_data_table, get_short_epg). */
    suspend fun fetchAction(username: String, password: String, streamId: String, action: String): ApiResponse<JsonElement> =
        call(JsonElement::class.java, "username" to username, "password" to password, "action" to action, "stream_id" to streamId)

    /** A player_api action of the whole account (get_*_categories, get_*_streams, get_series) answered with [type]. */
    suspend fun <T> fetchList(username: String, password: String, action: String, type: Type): ApiResponse<T> =
        call(type, "username" to username, "password" to password, "action" to action)

    /** An info action about one item (get_vod_info with vod_id, get_series_info with series_id). */
    suspend fun fetchInfo(username: String, password: String, action: String, idKey: String, id: String): ApiResponse<JsonElement> =
        call(JsonElement::class.java, "username" to username, "password" to password, "action" to action, idKey to id)

    suspend fun getShortEpg(username: String, password: String, streamId: String, action: String): ApiResponse<JsonElement> =
        fetchAction(username, password, streamId, action)

    private suspend fun <T> call(type: Type, vararg query: Pair<String, String>): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            val url = (baseUrl + "player_api.php").toHttpUrl().newBuilder()
            query.forEach { (k, v) -> url.addQueryParameter(k, v) }
            client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
                val text = response.body?.string()
                val body: T? = if (response.isSuccessful && !text.isNullOrBlank()) GSON.fromJson(text, type) else null
                ApiResponse(response.code, response.header("Location"), body)
            }
        }

    companion object {
        @JvmField val GSON = Gson()
    }
}
