package unnamed

/**
 * Invoked per search; query and key are read at call time, so preference changes apply to the next
 * search without rebuilding this action.
 */
class SearchTmdbAction (private val repository: IptvRepository, private val query: String) {
    // Falls back to the default key when the stored one is missing or blank
    suspend operator fun invoke() = repository.remoteDataSource.createService(TmdbServer.baseUrl("https://api.themoviedb.org/3/")).search(query, AppPreferences.preferences?.getString("tmKey", "YOUR_TMDB_API_KEY")?.takeIf { it.isNotBlank() } ?:"YOUR_TMDB_API_KEY", AppPreferences.preferences?.getString("language", "en") ?: "en")
}
