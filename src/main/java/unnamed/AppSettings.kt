package unnamed

import android.content.SharedPreferences
import com.aldator.ultraxcplayer.models.ServerInfo
import com.aldator.ultraxcplayer.models.UserInfo

/**
 * The login data store ("myPreference") as the login code names it: prefs, sharedPreferences,
 * loginPrefs and editor are set by AppActivity together with AppPrefs. Saves the logged-in
 * account under the keys the account screens and the API callers read.
 */
object AppSettings {
    @JvmField var prefs: SharedPreferences? = null
    @JvmField var sharedPreferences: SharedPreferences? = null
    @JvmField var loginPrefs: SharedPreferences? = null
    @JvmField var editor: SharedPreferences.Editor? = null

    /** Account fields read back by AccountInfoActivity and the profile list (name/username/password). */
    @JvmStatic
    fun saveUserInfo(user: UserInfo, name: String?) {
        editor?.apply {
            putString("name", name ?: "")
            putString("username", user.username ?: "")
            putString("password", user.password ?: "")
            putString("accountStatus", user.status ?: "")
            putString("activeConnection", user.activeCons ?: "")
            putString("maxConnection", user.maxConnections ?: "")
            putString("isTrail", user.isTrial ?: "")
            putString("createdAt", user.createdAt ?: "")
            putString("accountExpiryDate", user.expDate ?: "")
            apply()
        }
    }

    /**
     * The server address the login answered on ([key], the profile's p3) becomes "url", with the
     * "http://" the login request adds when it was typed without one (MultiUserDBModel.getP31) and the
     * trailing "/" the API callers append paths to; the server block's own url is the fallback.
     */
    @JvmStatic
    fun saveServerInfo(serverInfo: ServerInfo, key: String?) {
        var url = if (!key.isNullOrBlank()) key.trim() else serverInfo.url?.trim() ?: ""
        if (url.isNotEmpty() && !url.startsWith("http")) url = "http://$url"
        if (url.isNotEmpty() && !url.endsWith("/")) url += "/"
        editor?.apply {
            putString("url", url)
            apply()
        }
    }
}
