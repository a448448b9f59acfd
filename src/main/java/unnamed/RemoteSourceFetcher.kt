/*
 * Fetches a value through the source holder's measurement and returns it unchanged.
 */
package unnamed

class RemoteSourceFetcher(
    private val source: SourceHolder
) {

    suspend fun fetch(): Any? {
        return source.measurement.fetch()
    }
}
