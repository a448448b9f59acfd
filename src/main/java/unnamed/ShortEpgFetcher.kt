/*
 * Builds an API client for one source and requests the short EPG of one stream, using the stored
 * username and password, or empty strings when they are absent.
 */
package unnamed

class ShortEpgFetcher(
    private val repository: IptvRepository,
    private val sourceId: String,
    private val streamId: String
) {
    suspend fun fetch(): ApiResponse<*> {
        val remoteSource = repository.remoteDataSource.createApi(sourceId)
        val response = remoteSource.getShortEpg(
            AppPrefs.sharedPreferences?.getString("username", "") ?: "",
            AppPrefs.sharedPreferences?.getString("password", "") ?: "",
            streamId,
            "get_short_epg"
        )
        return response
    }
}
