package unnamed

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
        return repository.remoteDataSource.fetch(playlistId)
    }
}
