package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.EpgListing
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the catch-up screen: a channel's archived programmes (the panel's EPG entries with tv_archive set)
 * and whether there is anything to show.
 */
@HiltViewModel
class CatchUpViewModel @Inject constructor(
    @JvmField val repository: IptvRepository,
    @JvmField val toastMaker: ToastMaker
) : ViewModel() {
    @JvmField val listings = MutableLiveData<ArrayList<EpgListing>>()
    @JvmField val listingsVisible = MutableLiveData<Boolean>()

    /** Loads the channel's archive from the stored server; a failure shows the server error and an empty list. */
    suspend fun loadListings(streamId: String) {
        val url = AppPrefs.sharedPreferences?.getString("url", "") ?: ""
        val result = repository.filterArchiveEpg(streamId, url)
        val list = ArrayList<EpgListing>()
        if (result is SuccessResult<*>) {
            (result.value as? List<*>)?.forEach { if (it is EpgListing) list.add(it) }
        } else if (result is ErrorResult<*>) {
            toastMaker.showError(toastMaker.getString(R.string.error_server_internal))
        }
        listings.postValue(list)
        listingsVisible.postValue(list.isNotEmpty())
    }
}
