package unnamed

class ResultFetchTask(
    private val service: FlowCollector
) {
    suspend fun run(): ServiceResult {
        // Return the pending state when one is already there
        if (service.fetcher.current() is PendingState) return service.fetcher.current() as PendingState

        // Fetch data, turning any failure into a failed result
        try {
            // Every Throwable from fetch becomes a FailedResult instead of propagating.
            service.fetch()
        } catch (exception: Throwable) {
            return FailedResult(exception, -1)
        }

        // Reached only after fetch completes without throwing.
        return service.resolve(false)
    }
}
