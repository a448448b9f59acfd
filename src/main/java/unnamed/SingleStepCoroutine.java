package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Base of the hand-kept suspend lambdas that run one suspending step: each keeps its constructor,
 * create() and its step; the result of the step (after a resume too) goes to finish().
 */
public abstract class SingleStepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public SingleStepCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public abstract Continuation create(Object obj, Continuation continuation);

    /** The one suspending call, with this coroutine as its continuation. */
    protected abstract Object step();

    /** What follows the step's result; none by default. */
    protected Object finish(Object result) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleStepCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            AppPreferences.throwOnFailure(result);
            this.label = 1;
            result = step();
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            AppPreferences.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return finish(result);
    }
}
