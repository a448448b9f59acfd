package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads the installed apps that have a launcher entry (the candidates for an external player),
 * sorted by name, into the view model's playersData; loadingData is true while it reads.
 */
class LoadExternalPlayersJob(
    private val viewModel: ExternalPlayerViewModel,
    private val packageManager: PackageManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingData.postValue(true)
        val apps = withContext(viewModel.appUpdateUseCase.dispatcherProvider.io) {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val list = ArrayList<ExternalPlayerModelClass>()
            for (info in packageManager.queryIntentActivities(launcher, 0)) {
                val packageName = info.activityInfo.packageName
                if (list.none { it.packageName == packageName }) {
                    list.add(ExternalPlayerModelClass(info.loadLabel(packageManager).toString(), packageName))
                }
            }
            list.sortBy { it.appName.lowercase() }
            list
        }
        viewModel.playersData.postValue(apps)
        viewModel.loadingData.postValue(false)
    }
}
