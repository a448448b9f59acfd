package unnamed

// Two small flow callbacks: kind 0 finishes the captured target,
// any other kind awaits the value of the source passed in.
class FlowRetryStep(
    private val kind: Int,
    private val subject: Any?,
) {
    /**
     * Kind 0 expects a CompletionTarget and yields Unit; any other kind expects a PendingValue,
     * and a wrong type throws ClassCastException.
     */
    private suspend fun execute(): Any? {
        return when (kind) {
            0 -> {
                CompletionTarget.finish(subject as CompletionTarget)
                Unit
            }
            else -> (subject as PendingValue).await()
        }
    }

    suspend operator fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (kind) {
            // Kind 0 keeps the captured subject and ignores the receiver; other kinds await the
            // receiver instead.
            0 -> FlowRetryStep(0, subject).execute()
            else -> FlowRetryStep(kind, receiver).execute()
        }
    }
}
