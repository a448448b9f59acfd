package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.StreamDataModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse
import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBSearchResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the movie and series detail screens (Hilt's MovieSeriesViewModel): the panel's info for a title
 * (get_vod_info / get_series_info through the repository), its TMDB details, whether it is a favourite, and the
 * series' episodes. The screens observe the LiveData by the names below; the loaders that post under other
 * names (loading, loadingLive, streamLive) reach the same LiveData.
 */
@HiltViewModel
class MovieDetailViewModel @Inject constructor(
    @JvmField val repository: IptvRepository,
    @JvmField val apiService: ApiService,
    @JvmField val toastMaker: ToastMaker
) : ViewModel() {
    /** The loading state of the series screen (FetchStreamDataCoroutine and the person loader post it as loading). */
    @JvmField val seriesData = MutableLiveData<Boolean>()
    /** The title's TMDB details, or null when TMDB knows no match. */
    @JvmField val favoriteData = MutableLiveData<TMDBInfoModel?>()
    /** The series' episodes. */
    @JvmField val seasonsData = MutableLiveData<ArrayList<*>>()
    /** The series' panel info (FetchStreamDataCoroutine posts it as streamLive). */
    @JvmField val episodesData = MutableLiveData<StreamDataModel>()
    /** Whether the shown title is a favourite. */
    @JvmField val extraData = MutableLiveData<Boolean>()
    /** The panel's info of the movie (the listing's model when the panel has none). */
    @JvmField val infoData = MutableLiveData<StreamDataModel>()
    /** The movie's TMDB cast (the screen's related row; a row opens the person's page). */
    @JvmField val relatedData = MutableLiveData<ArrayList<*>>()
    @JvmField val castPersonLive = MutableLiveData<TMDBCastPersonResponse?>()

    val loading: MutableLiveData<Boolean> get() = seriesData
    val loadingLive: MutableLiveData<Boolean> get() = seriesData
    val streamLive: MutableLiveData<StreamDataModel> get() = episodesData

    /**
     * Loads the movie's info from the panel (at the stored server URL) and posts it with its favourite state. A
     * failed or empty answer posts the listing's own model, so the screen still shows what the list knew.
     */
    suspend fun loadMovie(model: StreamDataModel) {
        val url = AppPrefs.sharedPreferences?.getString("url", "") ?: ""
        val result = repository.parseMovieData(model, url)
        var info: StreamDataModel = model
        if (result is SuccessResult<*>) {
            val models = result.value as? List<*>
            (models?.firstOrNull() as? StreamDataModel)?.let { info = it }
        } else if (result is ErrorResult<*>) {
            toastMaker.showError(toastMaker.getString(R.string.error_server_internal))
        }
        extraData.postValue(apiService.streamDatabase.isFavorite(model))
        infoData.postValue(info)
    }

    /**
     * Finds the movie on TMDB (by its TMDB id, else by searching its name) and posts the details and their cast; no
     * match posts null, and the panel's info stays as shown.
     */
    suspend fun fetchMovieInfo(model: StreamDataModel) {
        var tmdbId = model.tmdbId
        if (tmdbId.isNullOrEmpty()) {
            val name = model.name
            if (name.isNullOrEmpty()) {
                favoriteData.postValue(null)
                return
            }
            val search = repository.searchTmdb(name)
            val found = ((search as? SuccessResult<*>)?.value as? TMDBSearchResponse)?.result?.firstOrNull()
            tmdbId = found?.id
        }
        if (tmdbId.isNullOrEmpty()) {
            favoriteData.postValue(null)
            return
        }
        val details = (repository.getTmdbInfo(tmdbId) as? SuccessResult<*>)?.value as? TMDBInfoModel
        favoriteData.postValue(details)
        relatedData.postValue(details?.credits?.castList)
    }
}
