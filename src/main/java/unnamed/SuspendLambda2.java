package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Returns its result unchanged after passing it to AppPreferences.throwOnFailure.
 */
public final class SuspendLambda2 extends Co {
    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        return result;
    }

    public SuspendLambda2(CoroutineBody coroutineBody, Continuation continuation) {
        super(coroutineBody, continuation);
    }
}
