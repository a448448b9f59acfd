/*
 * Abstract checked exception with no message or cause; only subclasses can be thrown.
 */
package unnamed;

public abstract class StreamException2 extends Exception {
    public StreamException2() {}
}
