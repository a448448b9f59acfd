package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The backup screen's coroutine: runs the BackupExporter with the sections the user chose
 * (favourites, playlists, recent watches, external players, parental control, settings) into the
 * picked document, or into the backup folder without one.
 */
class BackupJob(
    private val viewModel: BackUpViewModel,
    private val favourite: Boolean,
    private val playlist: Boolean,
    private val recentWatch: Boolean,
    private val externalPlayer: Boolean,
    private val parentalControl: Boolean,
    private val settings: Boolean,
    private val uri: Uri?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BackupExporter(viewModel, favourite, playlist, recentWatch, externalPlayer, parentalControl, settings, uri).run()
    }
}
