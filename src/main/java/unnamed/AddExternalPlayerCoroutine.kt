package unnamed

import com.aldator.ultraxcplayer.R

suspend fun ExternalPlayerViewModel.addExternalPlayerCoroutine(
    packageApp: String,
    appName: String?
) {
    val toast = toastMaker
    // A package already stored only shows a toast; playersData is posted only after a new insert.
    if (appUpdateUseCase.loadByPackageSuspend(packageApp)) {
        toast.showToast(R.string.already_added)
    } else {
        appUpdateUseCase.insertExternalPlayer(appName, packageApp)
        // A null appName leaves only a leading space before the message.
        toast.showToastText(appName.orEmpty() + " " + toast.context.getString(R.string.added_external_player))
        playersData.postValue(true)
    }
}
