/*
 * Splash screen that shows a progress bar, stores facts about the device and the install in
 * AppPreferences, and after a two-second delay routes to the next activity. initViews reads three
 * preference flags to decide whether to check biometric support. onResume stores TV, tablet and
 * installer flags and may clear the cache. onStart posts openNextScreen on the main looper and
 * onStop removes it, so the hand-off fires only while the activity is visible. openNextScreen
 * counts whole days since the stored "date" preference, clears the API status flags when data is
 * stale, then starts ImportActivity or NewDashboardActivity and finishes the splash.
 */
package com.aldator.ultraxcplayer.activities

import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.biometric.BiometricManager
import com.google.android.gms.common.util.DeviceProperties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import unnamed.ActivityUtil
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.BaseBindingActivity
import unnamed.BiometricHelper
import unnamed.DurationFactory
import unnamed.LazyFactory
import unnamed.SplashBinding
import unnamed.ViewUtils

class SplashActivity : BaseBindingActivity<SplashBinding>(SplashBinding::inflate) {
    /**
     * True only when lockLol, appFingerprintLock and userLogin are all set and BiometricHelper
     * reports BIOMETRIC_SUCCESS; otherwise it keeps its false default.
     */
    @JvmField
    var biometricReady = false

    private val splashHandler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is kept so that removeCallbacks in onStop matches the exact object
     * posted in onStart.
     */
    private val openNextScreenTask = Runnable { openNextScreen() }

    override fun setupObservers() {}

    override fun initViews() {
        showStatusBar = false

        // Initialize views
        binding.adContainer.visibility = View.GONE
        binding.facebookAdContainer.visibility = View.GONE

        ViewUtils.setVisible(binding.progressBar, true)

        // Each read falls back to false when prefs is null or the key is absent.
        val lockLol = AppPreferences.prefs?.getBoolean("lockLol", false) ?: false
        val fingerprintEnabled =
            AppPreferences.prefs?.getBoolean("appFingerprintLock", false) ?: false
        val userLogin = AppPreferences.prefs?.getBoolean("userLogin", false) ?: false

        if (lockLol && fingerprintEnabled && userLogin) {
            biometricReady =
                BiometricHelper.from(this).canAuthenticate() ==
                        BiometricManager.BIOMETRIC_SUCCESS
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppUtils.setFullscreen(newConfig.orientation, this@SplashActivity)
    }

    override fun setupAdapters() {}

    override fun onResume() {
        super.onResume()
        ActivityUtil.applySystemBars(this)
        val packageManager = this@SplashActivity.packageManager
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        // A device counts as a TV by its UI mode or by any of four system features; below Android
        // R it also counts with HDMI-CEC support or a Zidoo manufacturer.
        val isTelevision = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                || packageManager.hasSystemFeature("amazon.hardware.fire_tv")
                || packageManager.hasSystemFeature("com.google.android.tv")
                || packageManager.hasSystemFeature("android.hardware.type.television")
                || packageManager.hasSystemFeature("android.software.leanback")
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                && (packageManager.hasSystemFeature("android.hardware.hdmi.cec")
                || Build.MANUFACTURER.equals("zidoo", ignoreCase = true)))

        AppPreferences.editor?.apply {
            putBoolean("isAppRunningInTV", isTelevision)
            apply()
        }
        val isTablet = DeviceProperties.isTablet(this)
        AppPreferences.editor?.apply {
            putBoolean("isAppRunningInTablet", isTablet)
            apply()
        }

        val string = LazyFactory.getInstallerSource(this)
        // Any installer source other than the literal "Unknown Source" string sets this to true.
        val isPlaySApp = string != "Unknown Source"
        AppPreferences.editor?.apply {
            putBoolean("isPlaySApp", isPlaySApp)
            apply()
        }

        // Check if cache cleanup is enabled
        val isAutoClearCache = AppPreferences.prefs?.getBoolean("isAutoClearCache", true) ?: true
        // The preference defaults to true, so the cache is cleared on every resume unless it is
        // set to false.
        if (isAutoClearCache)
            AppUtils.clearCache(this, false)

    }

    override fun onStart() {
        super.onStart()
        // Full screen, laid out without window limits
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Open the next screen after the splash delay: runs on the main looper 2000 ms after each
        // start (onCreate is always followed by onStart) and is cancelled in onStop.
        // openNextScreen finishes this activity, so this runs once per splash.
        splashHandler.postDelayed(openNextScreenTask, 2000)
    }

    override fun onStop() {
        // Removing the pending task stops a backgrounded splash from launching the next screen;
        // the next onStart posts it again with a fresh 2000 ms delay.
        splashHandler.removeCallbacks(openNextScreenTask)
        super.onStop()
    }


    fun openNextScreen(){
        val autoDataUpdateEnable =
            AppPreferences.prefs?.getBoolean("autoDataUpdateEnable", true) ?: true
        // This stays 0 when auto update is off, so neither the status reset nor ImportActivity can
        // be chosen in that case.
        var dif: Long = 0
        if (autoDataUpdateEnable) {
            val previousDate = AppPreferences.prefs?.getString("date", "") ?: ""
            dif = try {
                // Truncating to local midnight makes the difference count calendar days against
                // the stored date, which also parses to midnight.
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val currentDate = calendar.time

                val dateFormat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // An empty or malformed stored date throws here, and the catch yields 0, the same
                // result as no days passing.
                val setDate = dateFormat.parse(previousDate)!!
                // Integer division by the milliseconds in a day, with abs so that a future date
                // also counts; a date three days back gives 259200000 / 86400000 = 3.
                abs(currentDate.time - setDate.time) / (24 * 60 * 60 * 1000)


            } catch (e: Exception) {
                e.printStackTrace()
                0
            }


            if (dif > 0) {
                // The eight API status flags are reset to false only when a day or more has passed
                // and isDataStale also reports true.
                if (DurationFactory.isDataStale(this@SplashActivity, false)) {
                    AppPreferences.setBoolean("movieCategoryApiStatus",false)
                    AppPreferences.setBoolean("movieDataApiStatus",false)
                    AppPreferences.setBoolean("seriesCategoryApiStatus",false)
                    AppPreferences.setBoolean("seriesDataApiStatus",false)
                    AppPreferences.setBoolean("backdropApiStatus",false)
                    AppPreferences.setBoolean("liveCategoryApiStatus",false)
                    AppPreferences.setBoolean("liveDataApiStatus",false)
                    AppPreferences.setBoolean("epg_api_status",false)
                }

            }

        }
        val targetActivity = if (!AppUtils.isM3uLoginType()) {
            // A null prefs counts as unlocked.
            val isUnlocked = AppPreferences.prefs?.getBoolean("lockLol", false)?.not() ?: true
            // Non-M3U logins go to ImportActivity only when unlocked and at least a day has
            // passed; M3U logins and every other case open NewDashboardActivity.
            if (isUnlocked && dif > 0) {
                ImportActivity::class.java
            } else {
                NewDashboardActivity::class.java
            }
        } else {
            NewDashboardActivity::class.java
        }
        startActivity(Intent(this, targetActivity))

        // Finishing keeps back navigation from returning to the splash.
        finish()
    }


    companion object {
        const val STATE_IDLE = 0
    }


}
