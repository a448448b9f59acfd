/*
 * Builds a service for a base address decoded from a Base64 constant, normalised through
 * ConfigServer.baseUrl and UrlUtils.formatBaseUrl, and returns its app version response.
 */
package unnamed

import android.util.Base64
import com.aldator.ultraxcplayer.models.update.AppVersionModel
import java.nio.charset.StandardCharsets

class AppVersionBlock(
    private val serviceProvider: UserRepositoryImpl
) : suspend () -> ApiResponse<AppVersionModel> {

    override suspend operator fun invoke(): ApiResponse<AppVersionModel> {
        val baseUrl = try {
            val encoded = "aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL3JhaHVsZHZybi8="
            val decoded = Base64.decode(encoded, 0)
            String(decoded, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            // A failed decode leaves an empty base address, which still goes on to URL formatting
            // and the request.
            e.printStackTrace()
            ""
        }
        val serviceUrl = UrlUtils.formatBaseUrl(ConfigServer.baseUrl(baseUrl))
        val volume = serviceProvider.remoteDataSource.createService(serviceUrl)
        return volume.getAppVersion()
    }
}
