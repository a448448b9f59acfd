/*
 * Decides, by mode, what reaches the wrapped collector. Mode 0 passes on only FilteredValue items.
 * Any other mode unpacks store states: it forwards the data they hold and turns error, closed or
 * uninitialized states into thrown exceptions.
 */
package unnamed

class FilteringCollector(
    val collector: FlowCollector2,
    val mode: Int
) : FlowCollector2 {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                if (value is FilteredValue) {
                    collector.emit(value)
                }
            }
            else -> {
                // A null value gets past this cast and falls to the else branch below. A non-null
                // value of any other type fails here with ClassCastException.
                val state = value as StoreState?
                if (state is StoreReadError) {
                    throw state.exception
                }

                when (state) {
                    is StoreData -> {
                        val data = state.value
                        collector.emit(data)
                    }
                    is ClosedState, is UninitializedState -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google" +
                                    ".com/issues/new?component=907884&template=1466542"
                        )
                    }
                    else -> {
                        throw UnmatchedBranchException(7)
                    }
                }
            }
        }
    }
}
