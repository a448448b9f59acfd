/*
 * Base node for a job's listeners: a node is either the job's whole state or one entry in the
 * job's node list. It always reports itself active and without a list, so the job can hold a lone
 * node as an incomplete state. dispose reads the job's state and unlinks this node from the list,
 * or, when this node is the state, swaps it for the empty active state by compare-and-set. job
 * must be assigned before dispose or toString runs.
 */
package unnamed

/**
 * Base class for the nodes a job keeps for its listeners.
 */
public abstract class JobNode : LockFreeLinkedListNode(), JobListener, Disposable, IncompleteState {
    lateinit var job: JobImpl
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null
    open val parent: JobHandle get() = job

    final override fun dispose() {
        val owner = job
        // Re-reads the state whenever it changes before the swap succeeds.
        while (true) {
            val state = owner.getState()
            if (state !is JobNode) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is IncompleteState && state.list != null) {
                    while (true) {
                        val next = getNext()
                        if (next is RemovedNode) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        // Marks this node removed by replacing its next link with a RemovedNode
                        // that wraps the successor, reusing one already cached on the successor.
                        var removed = LockFreeLinkedListNode.REMOVED_REF.get(next) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(next)
                            LockFreeLinkedListNode.REMOVED_REF.set(next, removed)
                        }
                        do {
                            if (LockFreeLinkedListNode.NEXT.compareAndSet(this, next, removed)) {
                                next.correctPrevious()
                                return
                            }
                        } while (LockFreeLinkedListNode.NEXT.get(this) === next)
                    }
                }
                return
            }
            // Another node is the state, so this node is not attached and nothing is done.
            if (state !== this) {
                return
            }
            // This node is the job's only state: reset it to the empty active state
            do {
                if (JobImpl.STATE.compareAndSet(owner, state, JobStates.EMPTY_ACTIVE)) {
                    return
                }
            } while (JobImpl.STATE.get(owner) === state)
        }
    }

    final override fun toString(): String =
        javaClass.simpleName + "@" + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(job) + "]"
}
