package unnamed

import android.util.Log

import java.net.HttpURLConnection
import java.net.URL

/**
 * Checks whether the given URL is reachable by sending a POST request to it.
 *
 * @param url The URL to check.
 * @return True if the server answered with a status from 200 to 406, false otherwise.
 */
suspend fun isUrlReachable(url: String): Boolean {
    // Any exception, including a malformed URL or a timeout, yields false.
    var connection: HttpURLConnection? = null
    return try {
        val httpURLConnection = URL(url).openConnection() as HttpURLConnection
        connection = httpURLConnection
        httpURLConnection.instanceFollowRedirects = true
        // Connect and read each wait up to 30 seconds, so a call can block about a minute.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = 30000
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.doOutput = true
        httpURLConnection.doInput = true
        httpURLConnection.connect()
        val responseCode = httpURLConnection.responseCode
        // Statuses 200 to 406 count as reachable, so 404 and 405 still return true.
        responseCode in 200..406
    } catch (e: Exception) {
        Log.e("Google", e.toString())
        false
    } finally {
        connection?.disconnect()
    }
}
