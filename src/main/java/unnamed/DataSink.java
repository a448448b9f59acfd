/*
 * Declares a closeable, flushable sink that takes writes from a DataBuffer and exposes an
 * IoTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    IoTimeout timeout();

    void write(DataBuffer buffer, long j);
}
