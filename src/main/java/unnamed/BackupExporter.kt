/*
 * Collects backup data from the view model's repository into one JSONObject and saves it either to
 * a caller-supplied Uri or to a file in a backup directory. Each repository query runs in turn on
 * the repository's io dispatcher. Each of the six Boolean constructor flags decides whether one
 * group of tables or settings is included. In both branches the outcome is posted as a Boolean to
 * the view model's resultLiveData, with a toast on success, and then logged. The two branches
 * write different encodings: raw UTF-8 JSON text to the Uri, and a Java-serialized String to the
 * directory file.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.util.Log
import com.aldator.ultraxcplayer.R
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream

// Builds a JSON backup of the selected tables and settings and writes it out.
class BackupExporter(
    private val context: BackUpViewModel,
    private val repository: Boolean,
    private val dataStore: Boolean,
    private val exportFormat: Boolean,
    private val useDotExtension: Boolean,
    private val roomRepository: Boolean,
    private val notifyListeners: Boolean,
    private val file: Uri?,
) {

    /**
     * Each enabled flag adds its tables under fixed keys; a null result omits that key (org.json
     * drops a key put as null), so "multi_users" comes as an array, empty when no profile is saved.
     */
    suspend fun run() {
        val uri = file
        val model = context

        val repo = context.repository
        val io = repo.dispatcherProvider.io

        val json = JSONObject()

        // This query runs on every call, whatever the flags say. The withContext calls are
        // sequential, so each later query waits for the one before it to finish.
        val multiUsers = withContext(io) { repo.multiUsersJson() }
        json.put("multi_users", multiUsers)

        if (repository) {
            val favorites = withContext(io) { repo.favoriteTableJson() }
            if (favorites != null) {
                json.put("table_favorite", favorites)
            }
        }

        if (dataStore) {
            val playlistCategories = withContext(io) { repo.playlistCategoriesJson() }
            val playlistStreams = withContext(io) { repo.playlistStreamJson() }
            if (playlistCategories != null) {
                json.put("table_playlist_categories", playlistCategories)
            }
            if (playlistStreams != null) {
                json.put("table_playlist_stream", playlistStreams)
            }
        }

        if (exportFormat) {
            val recentWatches = withContext(io) { repo.recentWatchesJson() }
            val seriesRecentWatches = withContext(io) { repo.seriesRecentWatchJson() }
            if (recentWatches != null) {
                json.put("table_recent_watches", recentWatches)
            }
            if (seriesRecentWatches != null) {
                json.put("table_series_recent_watch", seriesRecentWatches)
            }
        }

        if (useDotExtension) {
            val externalPlayers = withContext(io) { repo.externalPlayerJson() }
            if (externalPlayers != null) {
                json.put("table_external_player", externalPlayers)
            }
        }

        if (roomRepository) {
            val parentalControl = withContext(io) { repo.parentalControlJson() }
            if (parentalControl != null) {
                json.put("table_parental_control", parentalControl)
            }
        }

        if (notifyListeners) {
            val settings = withContext(io) { repo.localSettingsJson() }
            json.put("settings", settings)
        }

        val toast = model.toast

        // This gives compact output with no indentation, and the same string feeds both write
        // paths.
        val pJson = json.toString()

        var result: Boolean

        if (uri != null) {
            // write to the given uri
            try {
                val cr = model.contentResolver
                // Mode "w" opens the Uri for writing. A null descriptor yields false with no
                // toast, while any thrown exception shows the error toast.
                val fd = cr.openFileDescriptor(uri, "w")
                if (fd != null) {
                    fd.use {
                        FileOutputStream(it.fileDescriptor).use { fos ->
                            val bytes = pJson.toByteArray(Charsets.UTF_8)
                            fos.write(bytes)
                        }
                    }
                    toast.showSuccess(uri.path)
                    result = true
                } else {
                    result = false
                }
            } catch (t: Exception) {
                toast.showError(R.string.backup_error)
                t.printStackTrace()
                result = false
            }
            // postValue lets the result be posted from whatever thread run() resumes on, and
            // observers receive it on the main thread.
            model.resultLiveData.postValue(result)
        } else {
            // no uri: write to the backup directory
            try {
                val exportPath = ImageLoader.backupDirectoryPath()
                val exportDir = File(exportPath)
                // A missing backup directory gives false, with no toast and no file created.
                if (exportDir.exists()) {
                    val backupPath: String
                    // On API 30 and above, each export gets a file name built from a timestamp.
                    // Below that, backupFilePath(null) supplies the path, and the file is created
                    // before the stream opens it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        backupPath = ImageLoader.backupFilePath("backup${DateUtils.timestamp()}.dev")
                    } else {
                        val path = ImageLoader.backupFilePath(null)
                        val f = File(path)
                        f.deleteOnExit()
                        f.createNewFile()
                        backupPath = path
                    }

                    // These streams are closed after writing.
                    FileOutputStream(backupPath).use { fos ->
                        ObjectOutputStream(fos).use { oos ->
                            oos.writeObject(pJson)
                        }
                    }
                    context.toast.showSuccess(backupPath)
                    result = true
                } else {
                    result = false
                }
            } catch (t: Exception) {
                // Unlike the Uri branch, a failure here shows no error toast.
                t.printStackTrace()
                result = false
            }
            model.resultLiveData.postValue(result)
        }

        // This runs after either branch has posted its result.
        Log.i("backup file result", "backup->$result")
    }
}
