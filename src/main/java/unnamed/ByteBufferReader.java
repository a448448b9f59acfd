/*
 * Wraps a ByteBuffer that serves either as scratch space for feeding int or long values into a
 * MessageDigest or as a source to read and skip bytes from. The mode code picks the allocated
 * size: 4 bytes for mode 3, 8 otherwise. In the wrapping constructor, mode 1 forces big-endian
 * order. In updateDigest, mode 2 takes the long path and every other mode takes the int path.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements Rewinder, ByteReader, DigestUpdater {
  public final ByteBuffer buffer;

  public final int mode;

  public ByteBufferReader(int i) {
    this.mode = i;
    switch (i) {
      case 3:
        buffer = ByteBuffer.allocate(4);
        return;
      default: buffer = ByteBuffer.allocate(8);
    }
  }

  public ByteBufferReader(int i, ByteBuffer byteBuffer) {
    this.mode = i;
    switch (i) {
      case 1:
        buffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return;
      default: buffer = byteBuffer;
    }
  }
  @Override
  public final void reset() {
  }
  @Override
  public final void updateDigest(byte[] bytes, Object value, MessageDigest digest) {
    switch (mode) {
      case 2:
        updateLongDigest(bytes, value, digest);
        return;
      default:
        Integer num = (Integer) value;
        if (num != null) {
          digest.update(bytes);
          // Locking the shared buffer keeps concurrent digests from interleaving the position
          // reset, the put and the array read.
          synchronized (buffer) {
            buffer.position(0);
            digest.update(buffer.putInt(num).array());
          }
        }
        return;
    }
  }

  private void updateLongDigest(byte[] bytes, Object value, MessageDigest digest) {
    Long num = (Long) value;
    digest.update(bytes);
    synchronized (buffer) {
      buffer.position(0);
      digest.update(buffer.putLong(num).array());
    }
  }
  @Override
  public final Object getBuffer() {
    ByteBuffer buffer = this.buffer;
    // getBuffer rewinds the buffer to position 0 before returning it.
    buffer.position(0);
    return buffer;
  }
  @Override
  public final short readUnsignedByte() throws EndOfDataException {
    ByteBuffer buffer = this.buffer;
    if (buffer.remaining() < 1) {
      throw new EndOfDataException();
    }
    // The mask yields 0 to 255, so byte 0xFF gives 255 rather than -1.
    return (short) (buffer.get() & 0xFF);
  }
  @Override
  public final int readUnsignedShort() throws EndOfDataException {
    // Big-endian: bytes 0x12 then 0x34 give 0x1234.
    return (readUnsignedByte() << 8) | readUnsignedByte();
  }

  @Override
  public final int read(int size, byte[] bArr) {
    ByteBuffer byteBuffer = buffer;
    int min = Math.min(size, byteBuffer.remaining());
    // Returns -1 when no bytes remain, and also when size is 0.
    if (min == 0) {
      return -1;
    }
    byteBuffer.get(bArr, 0, min);
    return min;
  }
  @Override
  public final long skip(long size) {
    ByteBuffer byteBuffer = buffer;
    int remaining = byteBuffer.remaining();
    // Clamps to the bytes left: with 5 remaining, skip(10) advances 5 and returns 5.
    int min = (int) Math.min(remaining, size);
    byteBuffer.position(byteBuffer.position() + min);
    return min;
  }
}
