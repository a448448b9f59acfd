package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ApplicationInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Reads the installed apps that have a launcher entry (the candidates for an external player), one per
 * package and sorted by name, into the view model's loadingData, which the add screen lists.
 */
class LoadExternalPlayersJob(
    private val viewModel: ExternalPlayerViewModel,
    private val packageManager: PackageManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apps = withContext(viewModel.appUpdateUseCase.dispatcherProvider.io) {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val list = ArrayList<ApplicationInfo>()
            for (info in packageManager.queryIntentActivities(launcher, 0)) {
                val app = info.activityInfo.applicationInfo
                if (list.none { it.packageName == app.packageName }) {
                    list.add(app)
                }
            }
            list.sortBy { it.loadLabel(packageManager).toString().lowercase() }
            list
        }
        viewModel.loadingData.postValue(apps)
    }
}
