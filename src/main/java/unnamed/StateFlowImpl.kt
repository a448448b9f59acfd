package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class StateFlowImpl(initialState: Any) : SharedFlowBase(), StateFlow, FlowCollector3, MutableStateFlow {

    /**
     * Read and written only through stateUpdater; a null value is stored as the nullState
     * sentinel, so the field is never null.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialState
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override val value: Any?
        get() {
            val state = stateUpdater.get(this)
            // The sentinel is mapped back to null for callers.
            return if (state === BrowserLauncher.nullState) null else state
        }

    override suspend fun emit(value: Any?) {
        // Null is swapped for the sentinel because stored state must stay non-null.
        updateState(null, value ?: BrowserLauncher.nullState)
    }

    /**
     * A null expectedState makes the update unconditional; false is returned only when
     * expectedState is given and differs by equals.
     */
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<Slot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            if (expectedState != null && oldState != expectedState) return false
            // An equal value changes nothing and wakes no collector.
            if (oldState == newState) return true
            stateUpdater.set(this, newState)
            curSequence = sequence
            if (curSequence and 1 != 0) { // update is in progress
                // Adding 2 keeps sequence odd but changes it, so the running updater loops again.
                // For example, 3 becomes 5 and the updater holding 3 rereads.
                sequence = curSequence + 2
                return true
            }
            curSequence++ // make it odd
            sequence = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        // Notify every collector present at this moment, since the update permit is held
        while (true) {
            val slotsSnapshot = curSlots
            if (slotsSnapshot != null) {
                for (slot in slotsSnapshot) {
                    if (slot == null) continue
                    val slotState = slot.state
                    while (true) {
                        val current = slotState.get() ?: break // free slot
                        if (current === ImageHeaderParserUtils.PENDING) break // already pending
                        if (current === ImageHeaderParserUtils.NONE) {
                            // The collector is not suspended, so PENDING makes its next fast-path
                            // check run again without suspending.
                            if (slotState.compareAndSet(current, ImageHeaderParserUtils.PENDING)) break
                        } else if (slotState.compareAndSet(current, ImageHeaderParserUtils.NONE)) {
                            // a collector is suspended waiting for a new value
                            @Suppress("UNCHECKED_CAST")
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    /**
     * Never returns normally; the loop ends only by exception or cancellation.
     */
    override suspend fun collect(collector: FlowCollector2): Nothing {
        // Take a free slot for this collector, growing the slot array when it is full
        val slot = synchronized(this) {
            val existing = slots
            val currentSlots: Array<Slot?>
            if (existing == null) {
                // Starts with 2 slots and doubles once every slot is taken: 2, 4, 8.
                currentSlots = arrayOfNulls(2)
                slots = currentSlots
            } else if (nCollectors >= existing.size) {
                currentSlots = existing.copyOf(existing.size * 2)
                slots = currentSlots
            } else {
                currentSlots = existing
            }
            // The scan wraps from nextIndex, and a free slot exists because the array was grown
            // when full.
            var index = nextIndex
            var candidate: Slot
            do {
                candidate = currentSlots[index] ?: Slot().also { currentSlots[index] = it }
                index++
                if (index >= currentSlots.size) index = 0
            } while (candidate.state.get() != null)
            // NONE marks the slot as taken.
            candidate.state.set(ImageHeaderParserUtils.NONE)
            nextIndex = index
            nCollectors++
            candidate
        }
        try {
            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // previously emitted T!!
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = stateUpdater.get(this)
                collectorJob?.ensureActive()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === BrowserLauncher.nullState) null else newState)
                    oldState = newState
                }
                // try fast-path without suspending first, only suspend for new values when needed
                if (slot.state.getAndSet(ImageHeaderParserUtils.NONE) !== ImageHeaderParserUtils.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        while (true) {
                            // Parks the continuation where updateState can find and resume it.
                            if (slot.state.compareAndSet(ImageHeaderParserUtils.NONE, cont)) break
                            // The slot became PENDING after the getAndSet, so resume at once
                            // rather than miss that update.
                            if (slot.state.get() !== ImageHeaderParserUtils.NONE) {
                                cont.resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
        } finally {
            // Note: if the wait is cancelled, the loop is left and the slot is released here
            freeSlot(slot)
        }
    }

    override fun fuse(context: SlotFactory, capacity: Int, onBufferOverflow: BufferOverflow):
        FlowCollector3 = ImageHeaderParserUtils.fuseStateFlow(this, context, capacity, onBufferOverflow)

    companion object {
        // The field name must match the declared field exactly, or creating the updater fails at
        // runtime.
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }
}
