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
            val packages = HashSet<String?>()
            for (info in packageManager.queryIntentActivities(launcher, 0)) {
                val app = info.activityInfo.applicationInfo
                if (packages.add(app.packageName)) {
                    list.add(app)
                }
            }
            val labels = list.associateWith { it.loadLabel(packageManager).toString().lowercase() }
            list.sortBy { labels.getValue(it) }
            list
        }
        viewModel.loadingData.postValue(apps)
    }
}
