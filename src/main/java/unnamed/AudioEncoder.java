/*
 * Declares audio encoder operations: configure from a Bundle, start, queue plain or
 * crypto-described input buffers, flush, reset and shut down.
 */
package unnamed;

import android.os.Bundle;

public interface AudioEncoder {

    void configure(Bundle extras);

    void start();

    void shutdown();

    void queueInputBuffer(int index, CryptoData cryptoInfo, long presentationTimeUs, int flags);

    void queueBuffer(int index, int offset, long presentationTimeUs, int flags);

    void flush();

    void reset();

}
