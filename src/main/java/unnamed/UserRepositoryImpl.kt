/*
 * Repository that joins remote calls, run through the inherited execute, with the multi-user and
 * stream databases and the AppSettings and AppPreferences stores. loginUser and refreshUserSession
 * unwrap execute's result. On Success they write user and server info into preferences. On
 * LoadingResult they put the returned key into user.p3 and call themselves again. fetchAppConfig
 * copies each present section of the fetched config into preferences and sets the update and
 * support flags on the returned model. checkIfUserDataChanged runs only for single logins: it
 * wipes the stream tables and AppSettings when the username changes, then makes sure the profile
 * row exists before saving the session.
 */
package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.MultiUserDBModel
import com.aldator.ultraxcplayer.models.UserAuthModelClass
import com.aldator.ultraxcplayer.models.update.AppVersionModel

class UserRepositoryImpl constructor(
    val remoteDataSource: RemoteDataSource,
    @JvmField val multiUserDb: MultiUserDatabase,
    private val streamDatabase: StreamDatabase,
    private val recentDatabase: RecentWatchDatabase,
    private val m3uParser: PlaylistParser,
    errorHandler: ErrorHandler,
    val dispatcherProvider: DispatcherProvider
) : BaseRepository (errorHandler, dispatcherProvider),
    LogRepository,
    AppVersionRepository {

    /**
     * Error types without their own mapping, and null, fall through to the generic
     * something_went_wrong string.
     */
    override fun errorToStringRes(error: Any?): Int {
        return when (error) {
            is AccessDeniedError -> R.string.access_denied
            is TimeoutError -> R.string.request_time_out_error
            is NotFoundError -> R.string.login_404_error
            is InvalidUrlError -> R.string.invalid_url
            else -> R.string.something_went_wrong
        }
    }

    /**
     * Only a single login (isMultiLogin false) goes through checkIfUserDataChanged; a multi-login
     * returns the server value with no local writes.
     */
    override suspend fun loginUser(user: MultiUserDBModel, isMultiLogin: Boolean): Result<UserAuthModelClass> {
        return when (val result = execute(LoginBlock(this, user))) {
            is Success -> {
                // The side effects run inside apply, so the value wrapped in the new Success is
                // the same object the server returned.
                Success(result.value.apply {
                    if (!isMultiLogin) { checkIfUserDataChanged(this, user, isMultiLogin) }
                })
            }
            is ErrorResult -> ErrorResult(result.error)
            is LoadingResult -> {
                // Retry the login with the p3 value returned by the server
                user.p3 = result.key
                // The retry runs with the updated p3, and its result is this call's result.
                loginUser(user, isMultiLogin)
            }
        }

    }




    /** True when the profile (same username, password and URL) is already saved. */
    fun profileExists(user: MultiUserDBModel): Boolean = multiUserDb.userExists(user)

    /** Saves a new profile in the multi_users table. */
    fun saveProfile(user: MultiUserDBModel) {
        multiUserDb.insertUser(user)
    }

    fun getUserById(id: String): MultiUserDBModel? = multiUserDb.getUserById(id)

    fun getAllUsers(): ArrayList<MultiUserDBModel> = multiUserDb.getAllUsers()

    fun deleteUser(id: String) {
        multiUserDb.deleteUser(id)
    }

    /** Drops the stored streams and categories (a different playlist is opened). */
    fun clearStreams() {
        streamDatabase.recreateAllTables()
    }

    /**
     * Unlike loginUser, this never touches the databases or clears stored data; it only rewrites
     * user and server info in AppSettings.
     */
    override suspend fun refreshUserSession(user: MultiUserDBModel): Result<UserAuthModelClass> {
        return when (val result = execute(MultiUserLoginCall(this, user))) {
            is Success -> {
                Success(result.value.apply {
                    val userInfo = this.userInfo
                    val serverInfo = this.serverInfo
                    // Both info objects must be present and auth must equal 1; otherwise the
                    // Success is returned with nothing saved.
                    if (serverInfo != null && userInfo != null && userInfo.auth == 1) {
                        AppSettings.saveUserInfo(
                            user = userInfo,
                            name = user.name
                        )
                        AppSettings.saveServerInfo(
                            serverInfo = serverInfo,
                            key = user.p3
                        )
                    }
                })
            }
            is ErrorResult -> {
                // A new ErrorResult is built so the error can be returned under this function's
                // result type.
                ErrorResult(result.error)
            }
            is LoadingResult -> {
                // Retry with the p3 value returned by the server
                user.p3 = result.key
                // The recursive call repeats the whole session refresh with the p3 the server
                // returned, and its result is this call's result.
                refreshUserSession(user)
            }
        }
    }

    /**
     * Returns without any effect unless userInfo and serverInfo are both present, auth is 1,
     * status equals "Active" ignoring case, and isMultiLogin is false.
     */
    private fun checkIfUserDataChanged(
        userAuthModelClass: UserAuthModelClass,
        user: MultiUserDBModel,
        isMultiLogin: Boolean
    ) {
        userAuthModelClass.userInfo?.let { userInfo ->
            userAuthModelClass.serverInfo?.let { serverInfo ->
                run {
                    if (userInfo.auth == 1 && userInfo.status.equals(
                            "Active",
                            ignoreCase = true
                        ) && !isMultiLogin
                    ) {
                        //If user try to login with new user info
                        if (!userInfo.username.equals(
                                AppSettings.prefs?.getString(
                                    "username",
                                    ""
                                ) ?: "", ignoreCase = true
                            )
                        ) {
                            //Delete all previous data from DB
                            streamDatabase.recreateAllTables()
                            // The clear runs before saveUserInfo and saveServerInfo further down,
                            // so the new session's values are written after the wipe and are not
                            // erased by it.
                            AppSettings.editor?.clear()
                            AppSettings.editor?.apply()
                        }

                        // Ensures the profile row exists and stores its id under "userId". If the
                        // row is still not found after insertUser, no id is written.
                        if (multiUserDb.userExists(user)) {
                            val userId = multiUserDb.getUserId(user)
                            AppPreferences.editor?.putString("userId", userId).also {
                                AppPreferences.editor?.apply()
                            }
                        } else {
                            multiUserDb.insertUser(user)
                            if (multiUserDb.userExists(user)) {
                                val userId = multiUserDb.getUserId(user)
                                AppPreferences.editor?.putString("userId", userId).also {
                                    AppPreferences.editor?.apply()
                                }
                            }
                        }
                        // Login state is reset and epg_url is blanked before the new user and
                        // server info are saved. Each preference edit is applied on its own.
                        DeviceUtils.resetLoginState()
                        DeviceUtils.resetLoginCache()
                        AppPreferences.editor?.putString("epg_url", "")?.apply()
                        AppPreferences.editor?.putString("login_type", "xtream code api")?.apply()
                        AppSettings.saveUserInfo(user = userInfo, name = user.name)
                        // user.p3 here may be a key that a LoadingResult retry in loginUser put
                        // into the user.
                        AppSettings.saveServerInfo(serverInfo = serverInfo, key = user.p3)
                    }
                }
            }
        }
    }

    /**
     * A missing section (appEUXP, appInfos, ads, contact, block) is skipped, so values stored by
     * an earlier fetch stay in preferences.
     */
    override suspend fun fetchAppConfig(): Result<AppVersionModel> {
        return when (val result = execute(AppVersionBlock(this))) {
            is Success -> {
                result.value.run {
                    AppPreferences.putString("subTP3", subT)
                    // Set on every successful fetch, whatever the content of the config.
                    FullscreenFlag.appConfigLoaded = true

                    appEUXP?.apply {
                        AppPreferences.putString("pk11", pk1)
                        AppPreferences.putString("pk2", pk2)
                        // Unlike its neighbours, pk33 is written through AppSettings.editor, so
                        // the AppSettings clear in checkIfUserDataChanged also removes it until
                        // the config is fetched again.
                        AppSettings.editor?.putString("pk33", pk3)?.apply()
                        AppPreferences.putString("n11", n1)
                        AppPreferences.putString("n22", n2)
                    }
                    if (appInfos != null) {
                        AppPreferences.putString("pkgn", appInfos.pkgn)
                        AppPreferences.putString("appNN", appInfos.name)
                        AppPreferences.putString("tmKey", appInfos.tmKey)
                    }
                    if (ads != null) {
                        AppPreferences.putString("mobAdId", ads.adBannerId.trim().toString())
                        AppPreferences.putString("fbBannerAdId", ads.fbBannerId.trim().toString())
                        AppPreferences.putBoolean("isFbAd", ads.isFbAd)
                        AppPreferences.putBoolean("isAdAllowOtherStoreApp", ads.isAdAllowOtherStoreApp)
                        AppPreferences.putBoolean("isTvAdAllow", ads.isTvAd)
                        AppPreferences.putBoolean("isLimitedAds", ads.isLimitedAds)
                    }
                    if (contact != null) {
                        AppPreferences.putString("email", contact.email)
                        AppPreferences.putString("telegram", contact.telegram)
                        AppPreferences.putString("telegramGroup", contact.telegramGroup)
                        AppPreferences.putString("youtubeLink", contact.youtubeLink)
                        AppPreferences.putString("insta", contact.insta)
                        AppPreferences.putString("fb", contact.fb)
                        AppPreferences.putString("website", contact.website)
                    }
                    if (block != null) {
                        AppPreferences.putString("blockP3", block.p3)
                        AppPreferences.putBoolean("disableEmulator", block.disableEmulator)
                        AppPreferences.putString("disableModelName", block.disableModelName)
                        AppPreferences.putString("demoP", block.demoP)
                    }
                    // Strictly greater than 18: a versionCode of 19 sets the flag true, and 18
                    // sets it false.
                    isAppUpdateAvailable = versionCode > 18
                    // With the check enabled, the list must contain 18. For example, [17, 18]
                    // leaves isAppVersionSupported untouched and [19] sets it false. The flag is
                    // never set true here.
                    if (allowCheckAppVersion) {
                        val isSupported = allowAppVersion.find { it == 18 } != null
                        if (!isSupported) {
                            isAppVersionSupported = false
                        }
                    }

                    // The same model is returned with its flags set, so callers read
                    // isAppUpdateAvailable and isAppVersionSupported from it.
                    Success(this)
                }
            }
            is ErrorResult -> ErrorResult(result.error)
            is LoadingResult -> LoadingResult(result.key)
        }
    }

}
