package unnamed

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model of the backup screen: the repository and content resolver the backup and restore jobs
 * use, and what they report back (a run's outcome, the restore preparation's outcome, the file the
 * user picked).
 */
class BackUpViewModel(
    @JvmField val repository: DatabaseRepository,
    @JvmField val toast: ToastMaker,
    @JvmField val contentResolver: ContentResolver,
) : ViewModel() {

    /** True when a backup or a restore finished writing, false when it failed. */
    @JvmField
    val resultLiveData = MutableLiveData<Boolean>()

    /** The restore preparation's outcome. */
    @JvmField
    val fetchResultLiveData = MutableLiveData<Boolean>()

    /** The backup file the user picked. */
    @JvmField
    val selectedUri = MutableLiveData<Uri>()
}
