package unnamed

class CollectItemsJob(private val items: List<Any>) {

    /**
     * Each collected item is appended to the list given at construction.
     */
    suspend operator fun invoke(item: Item) {
        (items as MutableList<Any>).add(item)
    }
}

/** A collected item: the collector takes any value. */
private typealias Item = Any
