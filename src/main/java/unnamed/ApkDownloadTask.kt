/*
 * Downloads a file over an HTTP GET into destDir/fileName, copying the body in 1 KB chunks and
 * posting the running percentage to progressHolder's activity UI thread after each chunk. As a
 * Callable, call() runs start to end on whatever thread invokes it. It connects, replaces any
 * existing file, streams the body, and always closes both streams and disconnects in finally. A
 * malformed URL is only logged, while other I/O errors post an ErrorRunnable on activity's UI
 * thread. The result is true only if the copy finished and AppUtils.canProceed() also returns
 * true.
 */
package unnamed

import android.util.Log
import com.aldator.ultraxcplayer.activities.AppUpdateActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Callable

class ApkDownloadTask(val url: String, val destDir: String, val fileName: String, val progressHolder: ProgressHolder, val activity: AppUpdateActivity) : Callable<Boolean> {
    override fun call(): Boolean {
        var success = false
        var conn: HttpURLConnection? = null
        var fos: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            val downloadUrl = URL(url)
            conn = downloadUrl.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            val destinationDir = File(destDir)
            destinationDir.mkdirs()
            val apkFile = File(destinationDir, fileName)
            if (apkFile.exists()) {
                apkFile.delete()
            }
            fos = FileOutputStream(apkFile)
            inputStream = conn.inputStream
            val totalSize = conn.contentLength.toFloat()
            var percentage = 0f
            val buffer = ByteArray(1024)
            var bufferLength = 0
            while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                fos.write(buffer, 0, bufferLength)
                val fl = bufferLength.toFloat()
                percentage += fl
                // The running byte count over Content-Length, times 100; for example, 512 KB
                // received of a 1024 KB body gives 50.
                val percent = (percentage * 100 / totalSize).toInt()
                progressHolder.activity.runOnUiThread(PostAction(19, percent, progressHolder))
            }
            fos.close()
            inputStream.close()
            success = true
        } catch (e1: MalformedURLException) {
            Log.e("DownloadApk", "Update Error: " + e1.message)
            success = false
        } catch (e2: IOException) {
            e2.printStackTrace()
            activity.runOnUiThread(ErrorRunnable(19, "File Not Found", activity))
            success = false
        } finally {
            // The close calls in the try block may already have run, or the streams may never have
            // opened, so runCatching keeps a failing close from escaping finally.
            runCatching { fos?.close() }
            runCatching { inputStream?.close() }
            conn?.disconnect()
        }
        return if (AppUtils.canProceed()) success else false
    }
}
