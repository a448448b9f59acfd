/*
 * Runs a coroutine body, written as a state machine, that calls target.setFlag(false, this) once.
 * invokeSuspend starts at label 0 and sets label 1 before the suspending call. If that call
 * suspends, resumption re-enters at branch 1, which only passes the result to
 * AppPreferences.throwOnFailure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class DisableFlagLambda(val target: DismissCallback, c: kotlin.coroutines.Continuation<Unit>?) : SuspendLambda(2, c), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Coroutine state: 0 = not started, 1 = resumed after the suspending call
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each launch gets a fresh instance, so label starts again at 0.
        return DisableFlagLambda(target, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DisableFlagLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                AppPreferences.throwOnFailure(result)
                label = 1
                if (target.setFlag(false, this) === suspended) {
                    return suspended
                }
            }
            1 -> AppPreferences.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
