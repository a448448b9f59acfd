package unnamed;

/**
 * Single-argument function interface using untyped values.
 */
public interface UnaryFunction extends Function1Base {

    Object invoke(Object object);
}
