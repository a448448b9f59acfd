package unnamed

class ResultPoster(
    private val repository: RecentWatchViewModel,
    private val userName: String,
    private val password: String,
    private val type: String
) {
    suspend fun post() {
        // The third loadResult argument is always passed as an empty string.
        repository.loadingLiveData.postValue(
            repository.repository.loadResult(userName, password, "", type)
        )
    }
}
