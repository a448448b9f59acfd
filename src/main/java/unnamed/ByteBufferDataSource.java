/*
 * Serves media bytes from an in-memory ByteBuffer to the platform media framework, which asks for
 * data at absolute positions; the size is the buffer's limit, and close frees nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource implements AutoCloseable {
    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        // At or past the limit there is no data, so -1 reports end of stream.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        ((Buffer) byteBuffer).position((int) position);
        // Each read sets the position first, so earlier reads never shift later ones; e.g. limit
        // 100, position 90, size 32 copies 10 bytes.
        int min = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(buffer, offset, min);
        return min;
    }

    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }
}
