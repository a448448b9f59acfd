package unnamed

import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass
import kotlinx.coroutines.withContext

/**
 * The external players' repository (Hilt's ExternalPlayerRepository): the players the user added,
 * read and written on the io dispatcher.
 */
class AppUpdateUseCase(
    @JvmField val repository: ExternalPlayerDataBase,
    @JvmField val dispatcherProvider: DispatcherProvider,
) {

    /** True when a player with this package is already stored. */
    suspend fun loadByPackageSuspend(packageName: String): Boolean =
        withContext(dispatcherProvider.io) { repository.hasPackage(packageName) }

    suspend fun insertExternalPlayer(appName: String?, packageName: String) {
        withContext(dispatcherProvider.io) { repository.insertPlayer(appName ?: "", packageName) }
    }

    suspend fun loadExternalPlayers(): ArrayList<ExternalPlayerModelClass> =
        withContext(dispatcherProvider.io) { repository.getExternalPlayers() }
}
