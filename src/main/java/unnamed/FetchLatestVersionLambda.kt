package unnamed

import kotlinx.coroutines.withContext

/**
 * The version fetch runs on the IO context, and its result is posted to LiveData.
 */
suspend fun AppVersionViewModel.fetchLatestVersion() {
        latestVersionLiveData.postValue(
            withContext(appUpdateUseCase.networkManager.ioContext, FetchAppVersionBlock(appUpdateUseCase))
        )
    }
