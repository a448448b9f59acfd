/*
 * Records an HTTP stream into a file for at most a set time. call sends a GET request and, on a
 * 200 response, picks a directory and file name, then appends the body in 1024-byte chunks until
 * the stream ends, the time is up or RecordingController.paused is set. It reports the outcome
 * through RecordingController flags and the recording_status preference: true, with
 * recordingActive false, on failure; false, with recordingActive true, once writing starts. The
 * three CastSessionHolder arguments are written back, so the caller sees the chosen directory, the
 * final file name and the open stream.
 */
package unnamed

import android.os.Environment
import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

class RecordingTask(
    private val url: String,
    private val directory: CastSessionHolder,
    private val fileName: CastSessionHolder,
    private val outputStream: CastSessionHolder,
    private val durationMillis: Long
) : Callable<Boolean> {

    override fun call(): Boolean {
        var connection: HttpURLConnection? = null
        var bufferedOutputStream: BufferedOutputStream? = null
        var bufferedInputStream: BufferedInputStream? = null
        try {
            val url = URL(url)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.useCaches = false
            connection.connect()
            // Any status other than 200, including other 2xx codes, is handled as a failure.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("Recording", "Server returned HTTP ${connection.responseCode} ${connection.responseMessage}")
                val editor = AppPreferences.editor
                if (editor != null) {
                    editor.putBoolean("recording_status", true)
                    editor.apply()
                }
                RecordingController.notificationsMuted = true
                RecordingController.recordingActive = false
                return false
            } else {
                // A null or empty directory falls back to a Recording folder under the external
                // storage root. The result of mkdirs is not checked, so a folder that cannot be
                // made surfaces as an exception when the file is opened, and the catch below
                // handles it.
                if (directory.value == null || (directory.value as CharSequence).isEmpty()) {
                    val outputDir = File(Environment.getExternalStorageDirectory(), "Recording")
                    if (!outputDir.exists()) {
                        outputDir.mkdirs()
                    }
                    directory.value = outputDir.absolutePath
                }
                // A name already taken gets a time prefix, so the recording goes to a new file
                var path = "${directory.value}/${fileName.value}"
                // The rename happens only while notificationsMuted is false. For example, an
                // existing show.ts becomes yyyyMMddHHmmss_show.ts, filled in with the current
                // local time.
                if (File(path).exists() && !RecordingController.notificationsMuted) {
                    fileName.value = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date()) + "_" + fileName.value
                    path = "${directory.value}/${fileName.value}"
                }
                // The file is opened in append mode, so when an existing name is kept, new data
                // goes after the file's current content.
                outputStream.value = FileOutputStream(path, true)
                bufferedOutputStream = BufferedOutputStream(outputStream.value as OutputStream)
                bufferedInputStream = BufferedInputStream(connection.inputStream)
                val buffer = ByteArray(1024)
                val startTime = System.currentTimeMillis()
                // The time limit counts from here, not from connecting. For example, 60000 ms ends
                // the loop at the first read that finishes at least 60 s later, and a blocking
                // read can run past that point.
                val endTime = startTime + durationMillis
                RecordingController.recordingActive = true
                RecordingController.notificationsMuted = false
                val editor = AppPreferences.editor
                if (editor != null) {
                    editor.putBoolean("recording_status", false)
                    editor.apply()
                }
                val editor1 = AppPreferences.editor
                if (editor1 != null) {
                    editor1.putString("recording_current_status", "processing")
                    editor1.apply()
                }
                while (true) {
                    val read = bufferedInputStream.read(buffer)
                    // The checks run after each read, so a chunk read just as time runs out or
                    // pause is set is dropped, not written.
                    if (read == -1 || System.currentTimeMillis() >= endTime || RecordingController.paused) {
                        break
                    }
                    bufferedOutputStream.write(buffer, 0, read)
                }
                // Closing here flushes the buffered output. The finally block closes both streams
                // again, and any error from that is ignored.
                bufferedOutputStream.close()
                bufferedInputStream.close()
                return true
            }
        } catch (e: Exception) {
            // Any exception, such as a bad URL, a failed file open or a read error, resets the
            // flags and stores true in recording_status, as the non-200 path does.
            e.printStackTrace()
            RecordingController.notificationsMuted = true
            RecordingController.recordingActive = false
            val editor = AppPreferences.editor
            if (editor != null) {
                editor.putBoolean("recording_status", true)
                editor.apply()
            }
            return false
        } finally {
            try {
                bufferedOutputStream?.close()
            } catch (e: Exception) {
            }
            try {
                bufferedInputStream?.close()
            } catch (e: Exception) {
            }
            // The connection is disconnected on every exit path, whether call returns true or
            // false.
            connection?.disconnect()
        }
    }
}
