/*
 * Logs in through the API picked by id, using saved username and password (empty when unset) plus
 * deviceId.
 */
package unnamed

suspend fun IptvRepository.loginCoroutine(
    id: String,
    deviceId: String
) = remoteDataSource.getApi(id)
    .login(
        AppPrefs.prefs?.getString("username", "") ?: "",
        AppPrefs.prefs?.getString("password", "") ?: "",
        deviceId
    )
