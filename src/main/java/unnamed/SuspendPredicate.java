/*
 * A two-argument suspend lambda that tests a PredicateInput. invoke creates a fresh copy holding
 * the input and runs it at once, and invokeSuspend answers whether the input is a RejectedInput.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendPredicate extends SuspendLambda implements Function2 {
    public Object value;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call, so the stored value is never shared between invocations.
        SuspendPredicate predicate = new SuspendPredicate(2, continuation);
        predicate.value = value;
        return predicate;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The input is cast to PredicateInput here, so any other type fails with
        // ClassCastException before the test runs.
        return ((SuspendPredicate) create((PredicateInput) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        // True unless the value is a RejectedInput.
        return Boolean.valueOf(!((PredicateInput) this.value instanceof RejectedInput));
    }

    public SuspendPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
