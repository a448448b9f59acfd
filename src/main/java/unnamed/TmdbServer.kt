package unnamed

/**
 * Where the TMDB API is called: the system property "uxp.tmdb.url" when set (a test or a developer run points it
 * at a local TMDB-style server), else the address the code names.
 */
object TmdbServer {
    const val PROPERTY = "uxp.tmdb.url"

    @JvmStatic
    fun baseUrl(default: String): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: default

    /** Where TMDB images are loaded from: the system property "uxp.tmdb.image.url" when set, else TMDB's image host. */
    const val IMAGE_PROPERTY = "uxp.tmdb.image.url"
    const val IMAGE_HOST = "https://image.tmdb.org/"

    /** [url] (on TMDB's image host) moved to the host [IMAGE_PROPERTY] names, when it is set. */
    @JvmStatic
    fun image(url: String): String {
        val host = System.getProperty(IMAGE_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
        return if (url.startsWith(IMAGE_HOST)) host + url.substring(IMAGE_HOST.length) else url
    }
}
