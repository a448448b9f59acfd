/*
 * Byte stream over a mark-capable source that can move to an absolute position. Both constructors
 * mark the start with an unlimited read limit, so skipTo can rewind with reset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteStream extends ByteStreamBase {
    public SeekableByteStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }

    // Seeking backwards rewinds to the start and skips forward again.
    public final void skipTo(long target) throws IOException {
        int position = this.position;
        if (position > target) {
            this.position = 0;
            this.stream.reset();
        } else {
            // Forward moves skip only the difference: going from position 10 to 25 skips 15, while
            // going to 4 rewinds to the start and skips 4.
            target -= position;
        }
        skipFully((int) target);
    }

    public SeekableByteStream(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            this.stream.mark(Integer.MAX_VALUE);
            return;
        }
        throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
    }
}
