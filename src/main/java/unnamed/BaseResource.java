/*
 * Abstract base that merges the resource handle and view interfaces with AutoCloseable.
 */
package unnamed;

public abstract class BaseResource implements ResourceHandle, ResourceView, AutoCloseable {
}
