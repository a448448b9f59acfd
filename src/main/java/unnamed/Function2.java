package unnamed;

/**
 * A two-argument Kotlin function over plain objects. The suspend lambdas implement it beside their
 * Kotlin base, which already fixes the function's result type to Object.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
