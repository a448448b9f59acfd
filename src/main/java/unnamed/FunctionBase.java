package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the function objects built from Java code: a Kotlin lambda of the given arity. */
public abstract class FunctionBase extends Lambda {

    public FunctionBase(int arity) {
        super(arity);
    }
}
