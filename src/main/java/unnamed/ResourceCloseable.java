/*
 * Marker interface: a Closeable that declares nothing beyond close.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceCloseable extends Closeable {
}
