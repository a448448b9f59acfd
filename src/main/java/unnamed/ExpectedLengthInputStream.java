/*
 * Wraps a stream that should yield a known number of bytes, counting what each read returns and
 * throwing an IOException if the stream ends before that count is reached.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports whichever is larger, the bytes still expected or what the underlying stream says
        // is ready, narrowed to int.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    public final void onBytesRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else if (this.expectedLength - this.bytesRead > 0) {
            throw new IOException(StringBuilderAppendHelper.builderOf("Failed to read all expected data, expected: ", String.valueOf(this.expectedLength), ", but read: ").append(this.bytesRead).toString());
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        onBytesRead(read);
        return read;
    }
}
