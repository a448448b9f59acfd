/*
 * Acts as a cancel handler for a continuation: it derives a cancellation cause from the
 * continuation and its job, and lets a reusable continuation's dispatched wrapper postpone
 * cancellation.
 */
package unnamed

class CancellableResumeHandler(
    private val cont: CancellableContinuation<*>
) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        val job = this.job
        val cancellationException = cont.cancellationCause(job)

        val handled: Boolean = if (!cont.isReusable) {
            false
        } else {
            val inner = cont.continuation
            (inner as DispatchedContinuation<*>).postponeCancellation(cancellationException)
        }

        if (!handled) {
            cont.cancelWith(cancellationException)
            // Only a non-reusable continuation is released here.
            if (!cont.isReusable) {
                cont.release()
            }
        }
    }
}
