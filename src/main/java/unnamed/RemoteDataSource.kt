package unnamed

/**
 * The app's HTTP services over one okhttp client (the Hilt component builds it with the [interceptor] and the
 * logging interceptor): the Xtream panel at a user's URL and the remote config document.
 */
class RemoteDataSource(
    private val okHttpClient: HttpClientBuilder,
    private val interceptor: WrapperHandler
) {
    /** The config service under [url]. */
    fun createService(url: String): ConfigApi = ConfigApi(okHttpClient.client, url)

    /** The panel API of the server at [url]. */
    fun getApi(url: String): PanelApi = PanelApi(okHttpClient.client, url)

    fun createApi(url: String): PanelApi = getApi(url)
}
