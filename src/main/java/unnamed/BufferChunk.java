/*
 * Pairs a ByteBuffer with an integer track index, both stored by final reference with no behaviour
 * of their own.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferChunk {
    public final ByteBuffer buffer;
    public final int trackIndex;

    public BufferChunk(int i, ByteBuffer byteBuffer) {
        this.trackIndex = i;
        this.buffer = byteBuffer;
    }
}
