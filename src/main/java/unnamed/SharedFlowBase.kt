package unnamed

abstract class SharedFlowBase {
    var slots: Array<FlowSlot?>? = null

    var collectorCount            = 0

    var minIndex                 = 0

    // Frees a collector slot; the index restarts once no collectors remain.
    fun releaseSlot(slot: FlowSlot) {
        // Count, index reset and slot clearing happen under one lock so allocation never sees a
        // half-released slot.
        synchronized(this) {
            collectorCount--
            if (collectorCount == 0) minIndex = 0

            slot.state.set(null)
        }
    }
}
