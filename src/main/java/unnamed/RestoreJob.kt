package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The restore coroutine of the backup screen: runs RestoreBackupJob on the picked document, or on
 * the file path when the file was chosen by path, importing the sections the user chose.
 */
class RestoreJob(
    private val uri: Uri?,
    private val viewModel: BackUpViewModel,
    private val favourite: Boolean,
    private val playlist: Boolean,
    private val recentWatch: Boolean,
    private val externalPlayer: Boolean,
    private val parentalControl: Boolean,
    private val settings: Boolean,
    private val filePath: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RestoreBackupJob(uri, viewModel, favourite, playlist, recentWatch, externalPlayer, parentalControl, settings, filePath)
            .run(scope)
    }
}
