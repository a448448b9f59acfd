package unnamed

import com.google.gson.JsonElement

/**
 * Fetches the raw series list using the stored username and password.
 *
 * Accepts:
 *  - [repository] – the repository used to obtain the Movies API.
 *  - [playlistId]  – the playlist identifier.
 */
class SeriesFetcher(
    private val repository: IptvRepository,
    private val playlistId: String
) {
    /**
     * Missing credentials are sent as empty strings rather than failing here; the server decides
     * how to answer.
     */
    suspend fun fetch(): Any {
        val api = repository.apiFactory.movieApi(playlistId)
        val username = AppPrefs.prefs?.getString("username", "") ?: ""
        val password = AppPrefs.prefs?.getString("password", "") ?: ""
        return api.getSeries(username, password, "get_series")
    }
}

// The repository's panel service under the names used above: the API of one server, and its series list.
private val IptvRepository.apiFactory: RemoteDataSource
    get() = remoteDataSource

private fun RemoteDataSource.movieApi(url: String): PanelApi = getApi(url)

private suspend fun PanelApi.getSeries(username: String, password: String, action: String): ApiResponse<JsonElement> =
    fetchList(username, password, action, JsonElement::class.java)
