/*
 * Restores app data from a JSON backup, read from a content Uri or, when the Uri is null, from a
 * file path. The text from the first brace onward is parsed, and the multi_users array must be
 * present and restored, or the job posts false and stops. Each later section is imported only when
 * its flag is set and its key exists. The outcome goes to the view model's result LiveData, and
 * read failures also show a toast.
 */
package unnamed

import android.net.Uri
import com.aldator.ultraxcplayer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

class RestoreBackupJob(
    private val backupUri: Uri?,
    private val viewModel: BackUpViewModel,
    private val favourite: Boolean,
    private val playlist: Boolean,
    private val recentWatch: Boolean,
    private val externalPlayer: Boolean,
    private val parentalControl: Boolean,
    private val settings: Boolean,
    private val filePath: String
) {
    suspend fun run(scope: CoroutineScope) {
        val repository = viewModel.repository
        val result = viewModel.resultLiveData
        val toastMaker = viewModel.toast
        var jsonData = ""

        if (backupUri != null) {
            try {
                val inputStream = viewModel.contentResolver.openInputStream(backupUri)
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val sb = StringBuilder()
                var line: String?
                reader.use { _ ->
                    while (reader.readLine().also { line = it } != null) {
                        // readLine strips line terminators and none are added back, so the whole
                        // file becomes one line of text.
                        sb.append(line)
                    }
                }
                // This drops anything before the first brace. With no brace, indexOf gives -1 and
                // substring throws, so the catch shows an error toast and jsonData stays empty.
                jsonData = sb.substring(sb.indexOf("{"))
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to be
                // logged and reported as low memory.
                Logger2.logException(e.message, "Read backup file  Exception OutOfMemoryError")
                toastMaker.showErrorMessage("Low Memory")
            } catch (e: Exception) {
                e.printStackTrace()
                toastMaker.showError(R.string.unable_to_restore)
            }
        } else {
            try {
                // This branch is taken only when backupUri is null.
                val inputStream = FileInputStream(filePath)
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val sb = StringBuilder()
                var line: String?
                reader.use { _ ->
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                }
                jsonData = sb.substring(sb.indexOf("{"))
            } catch (e: Exception) {
                e.printStackTrace()
                toastMaker.showError(R.string.unable_to_restore)
            }
        }

        // Empty means reading failed in either branch, because a successful read keeps at least
        // the opening brace.
        if (jsonData.isEmpty()) {
            result.postValue(false)
            return
        }

        try {
            val jsonObject = JSONObject(jsonData)
            if (!jsonObject.has("multi_users")) {
                result.postValue(false)
                return
            }

            // Import multi_users
            val usersArray = jsonObject.getJSONArray("multi_users")
            // Users are restored first, on the io dispatcher, and a false result stops the job
            // before any other section is touched.
            val usersImported = withContext(repository.dispatcherProvider.io) {
                repository.restoreMultiUsers(usersArray)
            }
            if (!usersImported) {
                result.postValue(false)
                return
            }

            // Import favourite
            if (favourite && jsonObject.has("table_favorite")) {
                // The favourite import has no try of its own, so a failure here reaches the outer
                // catch, posts false and skips every later section.
                val favArray = jsonObject.getJSONArray("table_favorite")
                repository.importJson(favArray, "favourite")
            }

            // Import playlist
            if (playlist) {
                try {
                    // The stream and category arrays are checked separately but share one try, so
                    // a throw from the stream import skips the categories.
                    if (jsonObject.has("table_playlist_stream")) {
                        val playlistArray = jsonObject.getJSONArray("table_playlist_stream")
                        repository.importJson(playlistArray, "playlist")
                    }
                    if (jsonObject.has("table_playlist_categories")) {
                        val playlistArray = jsonObject.getJSONArray("table_playlist_categories")
                        withContext(repository.dispatcherProvider.io) {
                            repository.restoreTable(playlistArray, "table_playlist_categories")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Import recent watch
            if (recentWatch) {
                try {
                    // Movie entries go through importJson under the recent_watch_movie label,
                    // while series entries go through restoreSeriesRecentWatch on the io
                    // dispatcher.
                    if (jsonObject.has("table_recent_watches")) {
                        val recentArray = jsonObject.getJSONArray("table_recent_watches")
                        repository.importJson(recentArray, "recent_watch_movie")
                    }
                    if (jsonObject.has("table_series_recent_watch")) {
                        val serArray = jsonObject.getJSONArray("table_series_recent_watch")
                        withContext(repository.dispatcherProvider.io) {
                            repository.restoreSeriesRecentWatch(serArray)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Import external player
            try {
                // From here on, each section has its own try, so a failing section is only printed
                // and the next one still runs.
                if (externalPlayer && jsonObject.has("table_external_player")) {
                    val playerArray = jsonObject.getJSONArray("table_external_player")
                    withContext(repository.dispatcherProvider.io) {
                        repository.restoreExternalPlayers(playerArray)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Import parental control
            try {
                if (parentalControl && jsonObject.has("table_parental_control")) {
                    val parentalArray = jsonObject.getJSONArray("table_parental_control")
                    withContext(repository.dispatcherProvider.io) {
                        repository.restoreTable(parentalArray, "table_parental_control")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Import settings
            try {
                if (settings && jsonObject.has("settings")) {
                    val settingsObject = jsonObject.getJSONObject("settings")
                    withContext(repository.dispatcherProvider.io) {
                        repository.restoreSettings(settingsObject)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // True is posted even when optional sections failed, since their exceptions were
            // caught and only printed.
            result.postValue(true)
        } catch (e: Exception) {
            // This is reached by a JSON parse error, a multi_users value that is not an array, or
            // a failed favourite import.
            e.printStackTrace()
            result.postValue(false)
        }
    }
}
