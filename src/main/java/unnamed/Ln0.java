package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base of the hand-kept suspend lambdas (Kotlin's SuspendLambda) under its short name. */
public abstract class Ln0 extends SuspendLambda {

    public Ln0(int arity, Continuation completion) {
        super(arity, completion);
    }
}
