/*
 * The job MultiUserActivity launches hands off to checkAppVersion, which fetches the app config
 * and acts only on a successful result. It sets appAuth and posts the config to the update
 * LiveData when the version is unsupported. Unless the disableEmulator preference is false, an
 * emulator build sends the user to Check123Activity. When other-store installs are not allowed, an
 * installer reported as "Unknown Source" also leads there. Both redirects clear the current task
 * and start a new one.
 */
package unnamed

import android.content.Intent
import android.os.Build
import com.aldator.ultraxcplayer.activities.Check123Activity
import com.aldator.ultraxcplayer.activities.MultiUserActivity
import unnamed.SuccessResult
import unnamed.MultiUserViewModel
import com.aldator.ultraxcplayer.vpn.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job MultiUserActivity.initialize launches: the remote config and version check below. */
class AppVersionCheckCoroutine(
    private val model: MultiUserViewModel,
    private val activity: MultiUserActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Invoking the job runs checkAppVersion on the held model with the held activity.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.checkAppVersion(activity)
}

/**
 * Fetches the app config from the server and checks the app version,
 * emulator builds and the install source.
 */
suspend fun MultiUserViewModel.checkAppVersion(activity: MultiUserActivity) {
    val result = userRepository.fetchAppConfig()
    if (result is SuccessResult) {
        val data = result.data
        AppProvider.appAuth = true

        if (!data.isAppVersionSupported) {
            _updateLive.postValue(data)
        }

        // A missing preference store or key counts as true, so the emulator check runs by default.
        val si = AppPreferences.sharedPrefs?.getBoolean("disableEmulator", true) ?: true
        if (si) {
            if (isEmulatorBuild()) {
                activity.startActivity(
                    Intent(
                        activity, Check123Activity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                // Returning here skips the install-source check, so at most one redirect is
                // started.
                return
            }
        }


        if (!data.isAllowOtherStoreInstall) {
            val installerPkg = LazyFactory.getInstallSource(activity)
            if (installerPkg == "Unknown Source") {
                activity.startActivity(
                    Intent(
                        activity, Check123Activity::class.java
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}

/**
 * Reads the device's Build fields and returns true on the first emulator-like match, for example a
 * fingerprint starting with "generic" or containing "test-keys", hardware containing "goldfish" or
 * "ranchu", or a product containing "sdk".
 */
private fun isEmulatorBuild(): Boolean {
    val fp = Build.FINGERPRINT
    if (fp.startsWith("generic")) return true
    var t = fp.lowercase()
    if (t.contains("vbox")) return true
    if (t.contains("test-keys")) return true

    t = Build.MODEL.lowercase()
    if (t.contains("emulator")) return true
    if (t.contains("msi") || Build.MODEL.contains("Android SDK built for x86")) return true

    t = Build.MANUFACTURER.lowercase()
    if (t.contains("genymotion")) return true
    if (t.contains("msi")) return true
    if (t.contains("mumu")) return true

    if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true

    t = Build.PRODUCT
    if (t == "google_sdk") return true

    t = Build.HARDWARE
    if (t.contains("goldfish") || t.contains("ranchu") || t.contains("vbox86")) return true

    t = Build.PRODUCT
    if (t.contains("sdk") || t.contains("emulator") || t.contains("simulator")) return true

    return false
}
