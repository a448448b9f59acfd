package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass

/**
 * View model of the external player screens: the players the user added, the installed apps that
 * can be added (and whether they are still loading), and the outcome of an add.
 */
class ExternalPlayerViewModel(
    @JvmField val appUpdateUseCase: AppUpdateUseCase,
    @JvmField val toastMaker: ToastMaker,
) : ViewModel() {

    /** The players the user added. */
    @JvmField
    val players = MutableLiveData<ArrayList<ExternalPlayerModelClass>>()

    /** The installed apps a player can be added from. */
    @JvmField
    val playersData = MutableLiveData<ArrayList<ExternalPlayerModelClass>>()

    /** True while the installed apps are being read. */
    @JvmField
    val loadingData = MutableLiveData<Boolean>()

    /** Posted true once a new player was stored. */
    @JvmField
    val addedStatus = MutableLiveData<Boolean>()

    /** Reloads the players the user added. */
    suspend fun refreshPlayers() {
        players.postValue(appUpdateUseCase.loadExternalPlayers())
    }
}
