package unnamed

import com.aldator.ultraxcplayer.models.update.AppVersionModel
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

    companion object {
        /** Path of the config document below the config base URL. */
        const val CONFIG_PATH = "config/app_version.json"
    }
}
