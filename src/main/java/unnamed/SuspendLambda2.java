/*
 * Continuation that passes each resumed result through AppPreferences.throwOnFailure and then
 * returns it unchanged; construction only forwards to ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambda2 extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        return result;
    }

    public SuspendLambda2(CoroutineBody coroutineBody, Continuation continuation) {
        super(coroutineBody, continuation);
    }
}
