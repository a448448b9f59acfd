package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.aldator.ultraxcplayer.models.EpgListing
import com.aldator.ultraxcplayer.models.SingleEPGModel
import com.aldator.ultraxcplayer.models.StreamDataModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Gathers the app's data access. Suspend methods send remote calls through the inherited execute
 * and rebuild its ApiResult case by case: Success data is reshaped, while Error keeps the same
 * exception and Retry the same function. Playlist downloads go straight through OkHttp. Category
 * and stream writes go to streamDatabase on the IO dispatcher. Several methods also write sync
 * flags and timestamps to AppPreferences or fill a shared static episode holder, so their effects
 * reach beyond the value they return.
 */
class IptvRepository(
    errorHandler: ErrorHandler,
    private val dispatcherProvider: DispatcherProvider,
    val remoteDataSource: RemoteDataSource,
    @JvmField val apiHelper: ApiHelper,
    @JvmField val m3uParser: PlaylistParser,
    @JvmField val streamDatabase: StreamDatabase
) : BaseRepository(errorHandler, dispatcherProvider), ApiRepo {

    /**
     * Fetches the EPG for a stream and keeps only the listings that have an archive. The remote
     * call receives id first and epgId second. The Success data must be a SingleEPGModel for the
     * cast to pass.
     */
    suspend fun filterArchiveEpg(epgId: String, id: String): ApiResult<Any?> =
        when (val result = execute { remoteDataSource.fetchEpgData(id, epgId) }) {
            is ApiResult.Success -> {
                val model = result.data as SingleEPGModel
                val list: java.util.ArrayList<EpgListing> = java.util.ArrayList<EpgListing>()
                val epgListings = model.epgListings
                // A null or empty listing list yields Success with an empty list, not an Error.
                if (epgListings != null && epgListings.isNotEmpty()) {
                    for (epg in epgListings) {
                        // Only the exact value 1 counts. For listings with hasArchive 1, 0, 1, the
                        // result holds the first and third, in their original order.
                        if (epg.hasArchive == 1) {
                            list.add(epg)
                        }
                    }
                }
                ApiResult.Success(list)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }.also {
            // On Retry the method runs once more with the retry function's string form in place of
            // id and the same epgId. This call still returns the Retry object, not the result of
            // that nested call.
            if (it is ApiResult.Retry) {
                it.function?.let { filterArchiveEpg(epgId, it.toString()) }
            }
        }


    /**
     * Passes the guide data through with only a nullable cast. A null payload gives Success(null),
     * while a payload of any type other than SingleEPGModel fails the cast.
     */
    suspend fun getSingleEpg(streamId: String, categoryId: String): ApiResult<Any?> =
        when (val result = execute { remoteDataSource.guideData(streamId, categoryId) }) {
            is ApiResult.Success -> {
                val model = result.data as SingleEPGModel?
                ApiResult.Success(model)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }.also {
            // A Retry runs the method again with the function's string form as the stream id and
            // the same category id. This call still returns the Retry.
            if (it is ApiResult.Retry) {
                it.function?.let { getSingleEpg(it.toString(), categoryId) }
            }
        }

    /** The current user's stored movie with this stream id, or null (FetchInfoCoroutine). */
    fun findMovieStream(streamId: String): StreamDataModel? = streamDatabase.getMovieStream(streamId)

    /**
     * Downloads the playlist at the stored "url" preference without blocking. The request is
     * queued and the listener is called later from OkHttp's background callback thread, not the
     * main thread. Every failure path ends in onError with an empty message, so the listener
     * cannot tell them apart: a network error, a non-200 status, a body read error or a request
     * building error. The body is handed over raw and unparsed.
     */
    fun loadPlaylist(listener: ProgressListener) {
        try {
            val client: OkHttpClient = OkHttpClient()
            val requestBuilder: Request.Builder = Request.Builder()
            // With the empty default, url() throws an IllegalArgumentException before any request
            // is made, and the catch below turns it into onError.
            val url: String = AppPreferences.getString("url", "")
            requestBuilder.url(url)
            // "UXP" is sent when no user agent is stored.
            requestBuilder.addHeader("User-Agent", AppPreferences.getString("userAgent", "UXP"))
            val request: Request = requestBuilder.build()
            // enqueue returns at once. The surrounding try only covers building and queueing, not
            // the callbacks, which have their own try.
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener.onError("")
                }

                override fun onResponse(call: Call, response: Response) {
                    // Failures while reading the body are caught here and reported through
                    // onError.
                    try {
                        // Only HTTP 200 reaches onResponse. Any other status reaches onError, as
                        // a failed request does.
                        if (response.code == 200) {
                            // string() reads the whole body into memory and closes it. A missing
                            // body passes null to onResponse.
                            listener.onResponse(response.body?.string())
                        } else {
                            // The body is not read on this path, so the response is closed here to
                            // release its connection.
                            response.close()
                            listener.onError("")
                        }
                    } catch (ignored: Exception) {
                        listener.onError("")
                    }
                }
            })
        } catch (e: OutOfMemoryError) {
            // Only creating the client or building the request can reach this catch, since the
            // callbacks run later on another thread.
            e.printStackTrace()
            listener.onError("")
        } catch (e: Exception) {
            e.printStackTrace()
            listener.onError("")
        }
    }

    /**
     * Downloads the playlist at the address and parses its streams, reporting each step to the
     * listener. A failed download or a status other than 200 gives null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun sendRawGetRequest(url: String, listener: ProgressListener): ArrayList<StreamDataModel>? =
        try {
            // Unlike loadPlaylist, this takes its address as an argument and runs synchronously.
            // execute blocks the calling thread until the response arrives, so callers must stay
            // off the main thread.
            val request = Request.Builder().url(url)
                .addHeader("User-Agent", AppPreferences.getString("userAgent", "UXP")).build()
            // use closes the response on every path, including when parsing throws. A missing body
            // is parsed as an empty string.
            OkHttpClient().newCall(request).execute().use { response ->
                if (response.code != 200) null
                else PlaylistParser.parsePlaylist(response.body?.string() ?: "", listener) as ArrayList<StreamDataModel>
            }
        } catch (e: Exception) {
            // Parse failures land here too, so the caller gets null both for network errors and
            // for unreadable playlist content. This method itself makes no error call on the
            // listener.
            e.printStackTrace()
            null
        }

    /**
     * Loads TMDB details for a person and stores all of their profile image paths in personImages
     * as one string. Unlike the EPG and category methods, a Retry is only passed back, with no
     * second attempt. The Success data must be a TMDBCastPersonResponse.
     */
    suspend fun getPersonImages(personId: Int) =
        when (val result = execute { remoteDataSource.getTmdbCastPersonDetails(personId) }) {
            is ApiResult.Success -> {
                val model = result.data as TMDBCastPersonResponse

                var concatenateString = ""
                val images = model.images
                // Missing images or profiles leave the string empty, which skips the assignment
                // below.
                if (images != null) {
                    val profiles = images.profiles
                    if (profiles != null) {
                        // Joins every non-empty profile path into one comma separated string
                        for ((index, profile) in profiles.withIndex()) {
                            // Null and empty paths are skipped without adding a comma. For
                            // "/a.jpg", "" and "/b.jpg", the result is "/a.jpg,/b.jpg".
                            if (!profile.filePath.isNullOrEmpty()) {
                                concatenateString = if (concatenateString.isEmpty())
                                    profile.filePath.toString()
                                else
                                    "$concatenateString,${profile.filePath}"
                            }
                        }
                    }
                }

                // When no path was found, any personImages value already on the model is kept.
                if (concatenateString.isNotEmpty()) {
                    model.personImages = concatenateString
                }
                ApiResult.Success(model)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }

    /**
     * Passes the movie info from apiHelper through untouched. A Retry is returned without a second
     * attempt.
     */
    suspend fun getMovieInfo(tmdbId: String) =
        when (val result = execute { apiHelper.getMovieInfo(tmdbId) }) {
            is ApiResult.Success -> {
                val infoModel = result.data

                ApiResult.Success(infoModel)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }


    /**
     * Looks a title up through apiHelper and returns the search result as is, with no filtering or
     * ranking here.
     */
    suspend fun searchTmdb(title: String) =
        when (val result = execute { apiHelper.fetchTmdbMovie(title) }) {
            is ApiResult.Success -> {
                val searchResult = result.data

                ApiResult.Success(searchResult)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }

    /**
     * A null payload gives Success(null), and a payload of any type other than TMDBInfoModel fails
     * the cast.
     */
    suspend fun getTmdbInfo(tmdbId: String) =
        when (val result = execute { remoteDataSource.fetchTmdbInfo(tmdbId) }) {
            is ApiResult.Success -> {
                val model = result.data as TMDBInfoModel?

                ApiResult.Success(model)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }


    /**
     * Returns the category list unchanged. fetchCategoryList receives url first and action second,
     * the reverse of this method's parameters.
     */
    suspend fun getCategoryList(action: String, url: String): ApiResult<Any?> =
        when (val result = execute { remoteDataSource.fetchCategoryList(url, action) }) {
            is ApiResult.Success -> {
                val list = result.data
                ApiResult.Success(list)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }.also {
            if (it is ApiResult.Retry) {
                // A Retry runs the method again with the function's string form as the url and the
                // same action. This call still returns the Retry.
                it.function?.let { getCategoryList(action, it.toString());}
            }
        }

    /**
     * Fetches categories as getCategoryList does, but stores them under type instead of returning
     * them. The Success value is whatever the database save returns, not the list.
     */
    suspend fun syncCategory(action: String, type: String, url: String): ApiResult<Any?> =
        when (val result = execute { remoteDataSource.fetchCategoryList(url, action) }) {
            is ApiResult.Success -> {
                val list = result.data

                // The write runs on the IO dispatcher so the caller's context is not blocked. It
                // sits outside execute, so an exception from the save propagates out of this
                // method instead of becoming an ApiResult.Error.
                val success = withContext(dispatcherProvider.IO()) {
                    streamDatabase.saveCategoryListDataAsync(type, list)
                }

                ApiResult.Success(success)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }.also {
            if (it is ApiResult.Retry) {
                // A Retry runs the method again with the function's string form as the url and the
                // same action and type.
                it.function?.let { syncCategory(action, type, it.toString());}
            }
        }

    /**
     * Follows the same flow as getCategoryList, but for streams. fetchStreamList also receives url
     * before action.
     */
    suspend fun getStreamList(action: String, url: String): ApiResult<Any?> =
        when (val result = execute { remoteDataSource.fetchStreamList(url, action) }) {
            is ApiResult.Success -> {
                val list = result.data
                ApiResult.Success(list)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }.also {
            if (it is ApiResult.Retry) {
                // A Retry runs the method again with the function's string form as the url. This
                // call still returns the Retry.
                it.function?.let { getStreamList(action, it.toString());}
            }
        }

    /**
     * Fetches a stream list and, for each of the three known actions, marks that section as synced
     * in AppPreferences and hands the list to databaseSync with the matching table name. The
     * result is Success with the sync's Boolean for a known action, and Success(false) otherwise.
     * A failed fetch gives Error or Retry and writes nothing.
     */
    suspend fun updateApiStatus(action: String, progress: MutableLiveData<String>?, url: String): ApiResult<Any?> =
        when (val result = execute { remoteDataSource.fetchStreamList(url, action) }) {
            is ApiResult.Success -> {
                val list = result.data
                val success: Boolean

                // postValue can be called from any thread. Observers see "saving" only once the
                // fetch has succeeded, and before any preference or database write.
                progress?.postValue("saving")

                // The action picks which set of status flags, timestamp key and database
                // table is used. Any other action gives Success(false) and touches neither
                // preferences nor the database.
                when(action) {
                    "get_series" -> {
                        // Both flags and the timestamp are written before databaseSync runs, so
                        // they stay set even when the sync returns false or throws.
                        AppPreferences.putBoolean("seriesDataApiStatus", true)
                        AppPreferences.putBoolean("seriesCategoryApiStatus", true)

                        val currentDateTime = ViewUtils.currentDateTime()

                        AppPreferences.putString("seriesUpdateDateTime", currentDateTime)

                        success = withContext(dispatcherProvider.IO()) {
                            // The sync runs on the IO dispatcher, and its Boolean becomes the
                            // Success value.
                            streamDatabase.databaseSync("series", list)
                        }
                    }
                    "get_vod_streams" -> {
                        // Follows the same order as the series branch: flags and timestamp first,
                        // then the sync into "movie".
                        AppPreferences.putBoolean("movieDataApiStatus", true)
                        AppPreferences.putBoolean("movieCategoryApiStatus", true)

                        val currentDateTime = ViewUtils.currentDateTime()

                        AppPreferences.putString("movieUpdateDateTime", currentDateTime)

                        success = withContext(dispatcherProvider.IO()) {
                            streamDatabase.databaseSync("movie", list)
                        }
                    }
                    "get_live_streams"   -> {
                        AppPreferences.putBoolean("liveDataApiStatus", true)
                        AppPreferences.putBoolean("liveCategoryApiStatus", true)

                        val currentDateTime = ViewUtils.currentDateTime()

                        // The live timestamp key is "liveTvUpdateDateTime", so code reading it
                        // must use this exact name.
                        AppPreferences.putString("liveTvUpdateDateTime", currentDateTime)

                        success = withContext(dispatcherProvider.IO()) {
                            streamDatabase.databaseSync("live", list)
                        }
                    }
                    else               ->
                        success = false
                }

                // Unknown actions reach this line with false, after "saving" has already been
                // posted.
                ApiResult.Success(success)
            }
            is ApiResult.Error -> ApiResult.Error(result.exception)
            is ApiResult.Retry -> ApiResult.Retry(result.function)
        }.also {
            if (it is ApiResult.Retry) {
                // A Retry runs the method again with the function's string form as the url and the
                // same action and progress holder.
                it.function?.let { updateApiStatus(action, progress, it.toString());}
            }
        }

    /**
     * Loads a series' info and episodes. Info values only fill fields of streamDataModel that are
     * still empty, and the model is changed in place and returned as the Success value. The parsed
     * episodes are not returned but placed in SeriesCache.episodes. Parse errors are printed or
     * logged and never turn the result into an Error.
     */
    suspend fun parseSeriesData(categoryId: String, backdropPath: String?, streamDataModel: StreamDataModel): ApiResult<Any?> =
        when (val response = execute { remoteDataSource.parseSeries(categoryId, streamDataModel) }) {
            is ApiResult.Success -> {
                val jsonElement = response.data

                // The payload is turned back into JSON text so that org.json can walk it. If that
                // text is not a JSON object, the constructor below throws, and the model is
                // returned as it came in.
                val jsonString = Gson().toJson(jsonElement)
                val seasonEpisodesList = java.util.ArrayList<com.aldator.ultraxcplayer.models.EpisodeSeasonModel>()
                // Parsed episodes are kept in a shared static holder; a failed parse leaves it empty
                SeriesCache.episodes = seasonEpisodesList

                // Everything below fills the list already placed in the holder. A failure partway
                // through leaves the episodes parsed up to that point in it.
                try {
                    val jsonObject = JSONObject(jsonString)

                    // Without "info", the model keeps its values, though episodes may still be
                    // parsed.
                    if (jsonObject.has("info")) {
                        val infoObject = jsonObject.getJSONObject("info")

                        // tmdbId uses isNullOrBlank, so a whitespace-only id is also replaced. The
                        // other fields keep any non-empty value, even one made of spaces.
                        if (streamDataModel.tmdbId.isNullOrBlank()) {
                            streamDataModel.tmdbId = ApiHelper.parseString("tmdb_id", infoObject)
                        }
                        if (streamDataModel.rating.isNullOrEmpty()) {
                            streamDataModel.rating = ApiHelper.parseString("rating", infoObject)
                        }
                        if (streamDataModel.rating5based.isNullOrEmpty()) {
                            streamDataModel.rating5based = ApiHelper.parseString("rating_5based", infoObject)
                        }
                        if (streamDataModel.plot.isNullOrEmpty()) {
                            streamDataModel.plot = ApiHelper.parseString("plot", infoObject)
                        }
                        if (streamDataModel.releaseDate.isNullOrEmpty()) {
                            // This reads the key "releaseDate", while parseMovieData's fallback
                            // reads "releasedate".
                            streamDataModel.releaseDate = ApiHelper.parseString("releaseDate", infoObject)
                        }
                        if (streamDataModel.name.isNullOrEmpty()) {
                            streamDataModel.name = ApiHelper.parseString("name", infoObject)
                        }
                        if (streamDataModel.cast.isNullOrEmpty()) {
                            streamDataModel.cast = ApiHelper.parseString("cast", infoObject)
                        }
                        if (streamDataModel.director.isNullOrEmpty()) {
                            streamDataModel.director = ApiHelper.parseString("director", infoObject)
                        }
                        if (streamDataModel.youtubeTrailer.isNullOrEmpty()) {
                            streamDataModel.youtubeTrailer = ApiHelper.parseString("youtube_trailer", infoObject)
                        }
                        // Info is handled before episodes, so a backdrop filled in here can serve
                        // as the episodes' fallback below.
                        if (streamDataModel.backdropPath.isNullOrEmpty()) {
                            streamDataModel.backdropPath = ApiHelper.parseBackdropPath(infoObject)
                        }
                    }

                    // Without "episodes", the holder keeps the empty list set above.
                    if (jsonObject.has("episodes")) {
                        val seasonsArr = jsonObject["episodes"]

                        // Episodes may come either as an object keyed by season or as an array of
                        // per-season arrays. Any other form is ignored and leaves the list empty.
                        when (seasonsArr) {
                            is JSONObject -> {
                                val keys = seasonsArr.keys()

                                while (keys.hasNext()) {
                                    val key = keys.next()

                                    // Season values that are not arrays are skipped without error.
                                    if (seasonsArr[key] is JSONArray) {
                                        val episodesArray = JSONArray(seasonsArr[key].toString())

                                        for (j in 0 until episodesArray.length()) {
                                            val episodeObject = episodesArray.getJSONObject(j)
                                            // The backdropPath argument wins over the model's own
                                            // backdrop. Every episode gets the series id from the
                                            // model.
                                            val episodeModel = ApiHelper.parseEpisode(episodeObject, backdropPath ?: streamDataModel.backdropPath, streamDataModel.seriesId)

                                            seasonEpisodesList.add(episodeModel)
                                        }
                                    }
                                }
                            }
                            is JSONArray -> {
                                for (i in 0 until seasonsArr.length()) {
                                    // Here each element must itself be an array. An element that
                                    // is not one makes this constructor throw, the catch ends
                                    // parsing, and the later seasons are left out.
                                    val episodesArray = JSONArray(seasonsArr[i].toString())

                                    for (j in 0 until episodesArray.length()) {
                                        val episodeObject = episodesArray.getJSONObject(j)
                                        val episodeModel = ApiHelper.parseEpisode(episodeObject, backdropPath ?: streamDataModel.backdropPath, streamDataModel.seriesId)

                                        seasonEpisodesList.add(episodeModel)
                                    }
                                }
                            }
                        }
                    }

                }
                catch (oom: OutOfMemoryError) {
                    // An OutOfMemoryError is caught and logged, so the method still returns
                    // Success with whatever was parsed.
                    oom.printStackTrace()
                    Logger2.logError(oom.message, "parseSeriesData Exception OutOfMemoryError")
                }
                catch (ignored: Exception) {
                    ignored.printStackTrace()
                }

                // Success is returned whatever happened during parsing, so callers must inspect
                // the model and SeriesCache.episodes to know what was found.
                ApiResult.Success(streamDataModel)
            }
            is ApiResult.Error -> ApiResult.Error(response.exception)
            is ApiResult.Retry -> ApiResult.Retry(response.function)
        }.also {
            if (it is ApiResult.Retry) {
                // A Retry runs the method again with the function's string form as categoryId and
                // the same backdrop and model.
                it.function?.let { parseSeriesData(it.toString(), backdropPath, streamDataModel)}
            }
        }


    /**
     * Loads movie details for model and returns Success with a list holding at most one
     * StreamDataModel. The list is empty when the response has no "info" object or cannot be read
     * as JSON.
     */
    suspend fun parseMovieData(model: StreamDataModel, categoryId: String): ApiResult<Any?> =
        when (val response = execute { remoteDataSource.parseMovie(categoryId, model) }) {
            is ApiResult.Success -> {
                val jsonElement = response.data
                val dataModels = java.util.ArrayList<StreamDataModel>()

                try {
                    val gson = Gson()
                    val json = gson.toJson(jsonElement)
                    val jsonObject = JSONObject(json)

                    if (jsonObject.has("info")) {
                        // optJSONObject gives null when "info" is not an object, and the list then
                        // stays empty.
                        val infoObject = jsonObject.optJSONObject("info")
                        if (infoObject != null) {
                            var movieData: StreamDataModel

                            try {
                                // A single mismatched field makes Gson fail for the whole object.
                                // The fallback below then copies only the listed keys, as strings.
                                movieData = gson.fromJson(infoObject.toString(), StreamDataModel::class.java)
                            }
                            catch (ignored: Exception) {
                                ignored.printStackTrace()

                                movieData = StreamDataModel()

                                if (infoObject.has("genre")) {
                                    movieData.genre = infoObject.getString("genre")
                                }
                                if (infoObject.has("description")) {
                                    movieData.description = infoObject.getString("description")
                                }
                                if (infoObject.has("plot")) {
                                    movieData.plot = infoObject.getString("plot")
                                }
                                if (infoObject.has("youtube_trailer")) {
                                    movieData.youtubeTrailer = infoObject.getString("youtube_trailer")
                                }
                                if (infoObject.has("director")) {
                                    movieData.director = infoObject.getString("director")
                                }
                                if (infoObject.has("plot")) {
                                    movieData.plot = infoObject.getString("plot")
                                }
                                if (infoObject.has("cast")) {
                                    movieData.cast = infoObject.getString("cast")
                                }
                                if (infoObject.has("rating")) {
                                    movieData.rating = infoObject.getString("rating")
                                }
                                if (infoObject.has("releasedate")) {
                                    movieData.releaseDate = infoObject.getString("releasedate")
                                }
                                if (infoObject.has("duration")) {
                                    movieData.duration = infoObject.getString("duration")
                                }
                                if (infoObject.has("movie_image")) {
                                    movieData.movieImage = infoObject.getString("movie_image")
                                }
                                if (infoObject.has("genre")) {
                                    movieData.genre = infoObject.getString("genre")
                                }
                                if (infoObject.has("cover_big")) {
                                    movieData.coverBig = infoObject.getString("cover_big")
                                }
                                if (infoObject.has("actors")) {
                                    movieData.actors = infoObject.getString("actors")
                                }
                                if (infoObject.has("youtube_trailer")) {
                                    movieData.youtubeTrailer = infoObject.getString("youtube_trailer")
                                }
                            }

                            // Identity and listing fields always come from the caller's model and
                            // override whatever info held, so the entry keeps its category, stream
                            // id, name and number. streamType is always set to "movie".
                            movieData.streamType     = "movie"
                            movieData.categoryId     = model.categoryId
                            movieData.containerExtension = model.containerExtension
                            movieData.added          = model.added
                            movieData.name           = model.name
                            movieData.streamIcon     = model.streamIcon
                            movieData.num            = model.num
                            movieData.streamId       = model.streamId

                            // Rating is the one listing field where info wins. The model's rating
                            // is used only when info gave none.
                            if (movieData.rating.isNullOrEmpty()) {
                                movieData.rating = model.rating
                            }

                            try {
                                if (infoObject.has("backdrop_path")) {
                                    // backdrop_path may be an object, an array or a plain value,
                                    // and each form ends up as one comma-separated string.
                                    val backDropObj = infoObject.optJSONObject("backdrop_path")

                                    if (backDropObj != null) {
                                        val string = StringBuilder()

                                        // Values are joined in names() order, so
                                        // {"a":"x.jpg","b":"y.jpg"} gives "x.jpg,y.jpg".
                                        for (m in 0 until backDropObj.length()) {
                                            if (m > 0) string.append(",")
                                            string.append(backDropObj.get(backDropObj.names()!!.getString(m)))
                                        }

                                        movieData.backdropPath = string.toString()
                                    }
                                    else {
                                        val backDropArr = infoObject.optJSONArray("backdrop_path")

                                        if (backDropArr != null) {
                                            val string = StringBuilder()

                                            for (m in 0 until backDropArr.length()) {
                                                // A comma follows every element but the last.
                                                // ["x","y","z"] gives "x,y,z", and an empty array
                                                // gives "".
                                                if (m == backDropArr.length() - 1) {
                                                    string.append(backDropArr.get(m))
                                                }
                                                else {
                                                    string.append(backDropArr.get(m)).append(",")
                                                }
                                            }

                                            movieData.backdropPath = string.toString()
                                        }
                                        else if (infoObject.has("backdrop_path")) {
                                            // A string, or any other value, is stored as its text.
                                            movieData.backdropPath = infoObject.getString("backdrop_path")
                                        }
                                    }
                                }
                            }
                            catch (e: Exception) {
                                // Backdrop failures are caught on their own, so the movie is still
                                // added, only without the combined backdrop.
                                e.printStackTrace()
                            }

                            dataModels.add(movieData)
                        }
                    }
                }
                catch (e: JSONException) {
                    // Only JSONException is caught here. The add is the last step, so after such a
                    // failure the list is empty.
                    e.printStackTrace()
                }

                ApiResult.Success(dataModels)
            }
            is ApiResult.Error -> ApiResult.Error(response.exception)
            is ApiResult.Retry -> ApiResult.Retry(response.function)
        }.also {
            if (it is ApiResult.Retry) {
                // A Retry runs the method again with the same model and the function's string form
                // as categoryId.
                it.function?.let { parseMovieData(model, it.toString())}
            }
        }


    /**
     * Fetches the series of a category and maps each element to a StreamDataModel, using Gson
     * first and a field-by-field fallback when Gson fails. It then merges backdrop_path into one
     * comma-separated string, as parseMovieData does. Returns Success with the list, which may be
     * partial or empty after a parse failure.
     */
    suspend fun parseSeriesList(categoryId: String): ApiResult<Any?> =
        when (val response = execute { remoteDataSource.fetch(categoryId) }) {
            is ApiResult.Success -> {
                val jsonArray = response.data
                val gson = Gson()
                val jsonString = gson.toJson(jsonArray)
                val streamModels = ArrayList<StreamDataModel>()

                try {
                    // The payload must serialize to a JSON array. Otherwise this constructor
                    // throws, and Success carries an empty list.
                    val jsonArr = JSONArray(jsonString)

                    for (i in 0 until jsonArr.length()) {
                        // An element that is not an object throws here and stops the loop, but the
                        // models already added are kept.
                        val jsonObject = jsonArr.getJSONObject(i)
                        var streamModel: StreamDataModel

                        try {
                            streamModel = gson.fromJson(jsonObject.toString(), StreamDataModel::class.java)
                        }
                        catch (ignored: Exception) {
                            ignored.printStackTrace()

                            // Unlike parseMovieData, no fields are copied from a caller's model,
                            // so the fallback holds only what the element itself provides.
                            streamModel = StreamDataModel()

                            if (jsonObject.has("genre")) {
                                streamModel.genre = jsonObject.getString("genre")
                            }
                            if (jsonObject.has("description")) {
                                streamModel.description = jsonObject.getString("description")
                            }
                            if (jsonObject.has("plot")) {
                                streamModel.plot = jsonObject.getString("plot")
                            }
                            if (jsonObject.has("youtube_trailer")) {
                                streamModel.youtubeTrailer = jsonObject.getString("youtube_trailer")
                            }
                            if (jsonObject.has("director")) {
                                streamModel.director = jsonObject.getString("director")
                            }
                            if (jsonObject.has("plot")) {
                                streamModel.plot = jsonObject.getString("plot")
                            }
                            if (jsonObject.has("cast")) {
                                streamModel.cast = jsonObject.getString("cast")
                            }
                            if (jsonObject.has("rating")) {
                                streamModel.rating = jsonObject.getString("rating")
                            }
                            if (jsonObject.has("releasedate")) {
                                streamModel.releaseDate = jsonObject.getString("releasedate")
                            }
                            if (jsonObject.has("duration")) {
                                streamModel.duration = jsonObject.getString("duration")
                            }
                            if (jsonObject.has("movie_image")) {
                                streamModel.movieImage = jsonObject.getString("movie_image")
                            }
                            if (jsonObject.has("genre")) {
                                streamModel.genre = jsonObject.getString("genre")
                            }
                            if (jsonObject.has("cover_big")) {
                                streamModel.coverBig = jsonObject.getString("cover_big")
                            }
                            if (jsonObject.has("actors")) {
                                streamModel.actors = jsonObject.getString("actors")
                            }
                            if (jsonObject.has("youtube_trailer")) {
                                streamModel.youtubeTrailer = jsonObject.getString("youtube_trailer")
                            }
                        }

                        // Unlike in parseMovieData, this block has no try of its own, so a failure
                        // here ends the whole loop instead of skipping just this element.
                        if (jsonObject.has("backdrop_path")) {
                            val backDropObj = jsonObject.optJSONObject("backdrop_path")

                            if (backDropObj != null) {
                                val string = StringBuilder()

                                // Object values are joined in names() order, as in parseMovieData.
                                for (m in 0 until backDropObj.length()) {
                                    if (m > 0) string.append(",")
                                    string.append(backDropObj.get(backDropObj.names()!!.getString(m)))
                                }

                                streamModel.backdropPath = string.toString()
                            }
                            else {
                                val backDropArr = jsonObject.optJSONArray("backdrop_path")

                                if (backDropArr != null) {
                                    val string = StringBuilder()

                                    // For ["x","y"] this gives "x,y".
                                    for (m in 0 until backDropArr.length()) {
                                        if (m == backDropArr.length() - 1) {
                                            string.append(backDropArr.get(m))
                                        }
                                        else {
                                            string.append(backDropArr.get(m)).append(",")
                                        }
                                    }

                                    streamModel.backdropPath = string.toString()
                                }
                                else if (jsonObject.has("backdrop_path")) {
                                    streamModel.backdropPath = jsonObject.getString("backdrop_path")
                                }
                            }
                        }

                        // Each element adds exactly one model, so positions match the response
                        // array up to the first failure.
                        streamModels.add(streamModel)
                    }
                }
                catch (oom: OutOfMemoryError) {
                    // An OutOfMemoryError is caught and logged, and the models parsed so far are
                    // still returned.
                    oom.printStackTrace()
                    Logger2.logError(oom.message, "parseSeriesData Exception OutOfMemoryError")
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }

                ApiResult.Success(streamModels)
            }
            is ApiResult.Error -> ApiResult.Error(response.exception)
            is ApiResult.Retry -> ApiResult.Retry(response.function)
        }.also {
            if (it is ApiResult.Retry) {
                // A Retry runs the method again with the function's string form as categoryId.
                // This call still returns the Retry.
                it.function?.let { parseSeriesList(it.toString())}
            }
        }
}
