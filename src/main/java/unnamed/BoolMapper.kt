/*
 * Awaits the collector's value, then wraps it with its hash and either the fixed value or a
 * computed fallback.
 */
package unnamed

class BoolMapper(
    val source: FlowCollector,
    val value: Int
) {

    suspend fun map(sync: Boolean): MappedValue {
        val dataObj = source.awaitValue()
        val story = if(!sync) value else {
            val request = source.fallback()
            request.compute()
        }

       return MappedValue(dataObj.hashCode(), story, dataObj)

    }

}
