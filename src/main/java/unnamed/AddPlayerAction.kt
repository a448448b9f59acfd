package unnamed

import androidx.lifecycle.viewModelScope
import com.aldator.ultraxcplayer.activities.ShowExternalPlayerListActivity
import kotlinx.coroutines.launch

/**
 * The add screen's confirmed choice (kind 14): the picked app is stored as an external player in the view model's
 * scope; a new player posts the added flag, which sends the screen back.
 */
class AddPlayerAction(
    @JvmField val activity: ShowExternalPlayerListActivity,
    @JvmField val appName: String?,
    @JvmField val packageName: String,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        val viewModel = activity.viewModel.value as ExternalPlayerViewModel
        viewModel.viewModelScope.launch { viewModel.addExternalPlayerCoroutine(packageName, appName) }
    }
}
