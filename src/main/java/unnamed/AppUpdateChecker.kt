package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldator.ultraxcplayer.models.update.AppVersionModel
import kotlinx.coroutines.launch

/**
 * View model of the app update screen (Hilt's AppUpdateViewModel): asks the config service for the
 * current version as soon as it is made (checkForUpdate) and reports the version, the APK address
 * of an available update, and whether the check still runs.
 */
class AppUpdateChecker(
    @JvmField val apiRepository: IptvRepository,
    @JvmField val repository: LogRepository,
) : ViewModel() {

    /** True while the version check runs. */
    @JvmField
    val checkingLiveData = MutableLiveData(true)

    /** The version the config service reports. */
    @JvmField
    val versionLiveData = MutableLiveData<AppVersionModel>()

    /** The APK address, posted only when an update is available. */
    @JvmField
    val apkUrlLiveData = MutableLiveData<String>()

    init {
        viewModelScope.launch { checkForUpdate() }
    }
}
