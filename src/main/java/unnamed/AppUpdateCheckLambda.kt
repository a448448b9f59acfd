/*
 * Fetches the app config, posting false to checkingLiveData on success or error; on success it
 * posts the config and, when versionCode exceeds 18, its apkUrl.
 */
package unnamed

suspend fun AppUpdateChecker.checkForUpdate() {
    when (val resp = (repository as UserRepositoryImpl).fetchAppConfig()) {
        is Success -> {
            checkingLiveData.postValue(false)

            resp.value.apply {
                isAppUpdateAvailable = versionCode > 18

                if (isAppUpdateAvailable)
                    apkUrlLiveData.postValue(apkUrl)

                versionLiveData.postValue(this)
            }
        }
        is ErrorResult<*> -> {
            checkingLiveData.postValue(false)
        }
        else -> {}
    }
}
