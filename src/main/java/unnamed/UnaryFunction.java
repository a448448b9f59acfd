/*
 * Function1 over Object that restates invoke, taking and returning Object.
 */
package unnamed;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {

    Object invoke(Object object);
}
