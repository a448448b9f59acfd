package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the function objects that stand for a binding's static inflate method. It keeps what the
 * reference names (owner class, method name and JVM signature) and is a Kotlin function of the
 * given arity returning Object, so it can be handed on as a UnaryFunction.
 */
public abstract class BindingFunctionBase extends Lambda<Object> {
    public final Class owner;
    public final String name;
    public final String signature;

    public BindingFunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "function " + this.name;
    }
}
