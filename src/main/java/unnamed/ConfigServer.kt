package unnamed

/**
 * Where the remote config document is fetched from: the system property "uxp.config.url" when set (a test or
 * a developer run points it at a local config server), else the app's own base URL.
 */
object ConfigServer {
    const val PROPERTY = "uxp.config.url"

    @JvmStatic
    fun baseUrl(default: String): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: default
}
