package unnamed

/**
 * Where the TMDB API is called: the system property "uxp.tmdb.url" when set (a test or a developer run points it
 * at a local TMDB-style server), else the address the code names.
 */
object TmdbServer {
    const val PROPERTY = "uxp.tmdb.url"

    @JvmStatic
    fun baseUrl(default: String): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: default
}
