package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the hand-kept Java suspend lambdas: Kotlin's SuspendLambda under the short name the files
 * use. Paired with {@link Function2}, whose result type agrees with the one the Kotlin base fixes.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
