/*
 * Adapts a call for a suspending service method. The continuation is the last argument, the one
 * Kotlin appends to suspend functions. The call is awaited either as Unit or as a returned body.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * An adapter for suspending service functions.
 */
class SuspendCallAdapter(
    context: RequestSpec,
    interceptor: HttpCallFactory,
    codec: BodyConverter,
    val callFactory: CallAdapterBridge,
    val isUnit: Boolean
) : ServiceMethodBase(context, interceptor, codec) {
    @Suppress("UNCHECKED_CAST")
    override fun adapt(logCallback: RequestCall, statTracker: Array<Any?>): Any? {
        val httpCall = callFactory.adapt(logCallback) as ApiCall?
        val continuation = statTracker[statTracker.size - 1] as Continuation<Any?>
        return try {
            if (isUnit) {
                PlayerFactory.awaitUnit(httpCall as ApiCall, continuation)
            } else {
                PlayerFactory.await(httpCall, continuation)
            }
        } catch (e: Throwable) {
            // Fatal JVM errors are rethrown at once. Other errors are handed to the continuation,
            // and returning COROUTINE_SUSPENDED tells the caller the outcome arrives through it.
            if (e is VirtualMachineError || e is ThreadDeath || e is LinkageError) {
                throw e
            } else {
                PlayerFactory.suspendAndThrow(e, continuation)
                COROUTINE_SUSPENDED
            }
        }
    }
}
