package unnamed

import android.content.pm.ApplicationInfo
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

    /**
     * Posted true once a new player was stored (by the add coroutine); the add screen observes it and
     * goes back.
     */
    @JvmField
    val playersData = MutableLiveData<Boolean>()

    /** The installed apps a player can be added from; the add screen observes them as loadingData. */
    @JvmField
    val loadingData = MutableLiveData<ArrayList<ApplicationInfo>>()
}
