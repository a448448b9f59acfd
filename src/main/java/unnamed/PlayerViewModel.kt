package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The local-file player's view model: the repository of the played files' stored positions (the file player reads
 * it to offer a resume and saves positions through it, SaveProgressJob, in this view model's scope) and [liveData],
 * whose true closes the player screen.
 */
class PlayerViewModel(@JvmField val repo: AppRepo) : ViewModel() {
    @JvmField val liveData = MutableLiveData<Boolean>()
}
