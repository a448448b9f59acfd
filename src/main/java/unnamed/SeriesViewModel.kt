package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the episode grid and the cast member page: the series' seasons and episodes (the grid posts
 * SeriesCache's lists) and a TMDB person's details with the page's loading state.
 */
@HiltViewModel
class SeriesViewModel @Inject constructor(
    @JvmField val repository: IptvRepository,
    @JvmField val toastMaker: ToastMaker
) : ViewModel() {
    @JvmField val seasonsData = MutableLiveData<ArrayList<*>>()
    @JvmField val episodesData = MutableLiveData<ArrayList<*>>()
    /** The person's details (photos joined in personImages), or null when TMDB has none. */
    @JvmField val personDetails = MutableLiveData<TMDBCastPersonResponse?>()
    /** Whether the person's details are loading. */
    @JvmField val personStatus = MutableLiveData<Boolean>()

    suspend fun loadPersonDetails(personId: Int) {
        personStatus.postValue(true)
        val result = repository.getPersonImages(personId)
        personDetails.postValue((result as? SuccessResult<*>)?.value as? TMDBCastPersonResponse)
        personStatus.postValue(false)
    }
}
