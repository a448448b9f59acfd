/*
 * Requests credits for one item from the TMDB API, reading the key and language from app
 * preferences and using defaults when the preferences are unavailable.
 */
package unnamed

class CreditsFetcher2(
    private val retrofitHolder: IptvRepository,
    private val itemId: String
) {

    suspend operator fun invoke(): Any? {
        val volume = retrofitHolder.remoteDataSource.createService(TmdbServer.baseUrl("https://api.themoviedb.org/3/"))
        val prefs = AppPreferences.preferences
        var apiKey = prefs?.getString("tmKey", "YOUR_TMDB_API_KEY") ?: "YOUR_TMDB_API_KEY"
        // A stored key that is empty or blank gets the same default as a missing one.
        if (StringUtils.isEmptyOrBlank(apiKey)) apiKey = "YOUR_TMDB_API_KEY"
        val language = prefs?.getString("language", "en") ?: "en"
        return volume.getCredits(itemId, apiKey, "credits", language)
    }
}
