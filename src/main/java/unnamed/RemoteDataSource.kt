package unnamed

import com.aldator.ultraxcplayer.models.CategoryModel
import com.aldator.ultraxcplayer.models.SingleEPGModel
import com.aldator.ultraxcplayer.models.StreamDataModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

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

    /** TMDB: one person with images, by the stored key and language. */
    fun getTmdbCastPersonDetails(personId: Int): ApiResponse<TMDBCastPersonResponse> =
        TmdbApi(okHttpClient.client, TmdbServer.baseUrl(TmdbApi.DEFAULT_URL)).getPerson(personId, TmdbApi.apiKey(), TmdbApi.language())

    /** TMDB: a movie's details with its credits, by the stored key and language. */
    fun fetchTmdbInfo(tmdbId: String): ApiResponse<TMDBInfoModel> =
        TmdbApi(okHttpClient.client, TmdbServer.baseUrl(TmdbApi.DEFAULT_URL)).getCredits(tmdbId, TmdbApi.apiKey(), "credits", TmdbApi.language())

    /** TMDB: a series' details with its credits, by the stored key and language. */
    fun fetchTmdbTvInfo(tmdbId: String): ApiResponse<TMDBInfoModel> =
        TmdbApi(okHttpClient.client, TmdbServer.baseUrl(TmdbApi.DEFAULT_URL)).getTv(tmdbId, TmdbApi.apiKey(), "credits", TmdbApi.language())

    /** The panel API of the server at [url]. */
    fun getApi(url: String): PanelApi = PanelApi(okHttpClient.client, url)

    fun createApi(url: String): PanelApi = getApi(url)

    /** The categories of one type (action get_live_categories, get_vod_categories, get_series_categories) of the saved account at [url]. */
    suspend fun fetchCategoryList(url: String, action: String): ApiResponse<ArrayList<CategoryModel>> =
        getApi(url).fetchList(savedUser(), savedPassword(), action, object : TypeToken<ArrayList<CategoryModel>>() {}.type)

    /** The streams of one type (action get_live_streams, get_vod_streams, get_series) of the saved account at [url]. */
    suspend fun fetchStreamList(url: String, action: String): ApiResponse<ArrayList<StreamDataModel>> =
        getApi(url).fetchList(savedUser(), savedPassword(), action, object : TypeToken<ArrayList<StreamDataModel>>() {}.type)

    /** The whole series list (get_series) as the panel's JSON array. */
    suspend fun fetch(url: String): ApiResponse<JsonElement> =
        getApi(url).fetchList(savedUser(), savedPassword(), "get_series", JsonElement::class.java)

    /** A movie's info and movie_data blocks (get_vod_info) for the model's stream id. */
    suspend fun parseMovie(url: String, model: StreamDataModel): ApiResponse<JsonElement> =
        getApi(url).fetchInfo(savedUser(), savedPassword(), "get_vod_info", "vod_id", model.streamId ?: "")

    /** A series' info and episodes (get_series_info) for the model's series id. */
    suspend fun parseSeries(url: String, model: StreamDataModel): ApiResponse<JsonElement> =
        getApi(url).fetchInfo(savedUser(), savedPassword(), "get_series_info", "series_id", model.seriesId ?: "")

    /** One channel's archive listings (get_simple_data_table) from the server at [url]. */
    suspend fun fetchEpgData(url: String, streamId: String): ApiResponse<SingleEPGModel> =
        epg(url, streamId, "get_simple_data_table")

    /** One channel's coming programmes (get_short_epg) from the server at [url]. */
    suspend fun guideData(url: String, streamId: String): ApiResponse<SingleEPGModel> =
        epg(url, streamId, "get_short_epg")

    private suspend fun epg(url: String, streamId: String, action: String): ApiResponse<SingleEPGModel> {
        val answer = getApi(url).fetchAction(savedUser(), savedPassword(), streamId, action)
        val model = answer.body?.let { PanelApi.GSON.fromJson(it, SingleEPGModel::class.java) }
        return ApiResponse(answer.code, answer.location, model)
    }

    private fun savedUser(): String = AppPrefs.sharedPreferences?.getString("username", "") ?: ""

    private fun savedPassword(): String = AppPrefs.sharedPreferences?.getString("password", "") ?: ""
}
