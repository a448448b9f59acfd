// Stand-in for androidx.media3.decoder.opus.OpusDecoder (media3 Opus extension, not published as an artifact).
// Only the buffer hand-back the code names: a released output buffer is cleared for reuse.
package androidx.media3.decoder.opus;

import androidx.media3.decoder.SimpleDecoderOutputBuffer;

public class OpusDecoder {
    public static void c(OpusDecoder decoder, SimpleDecoderOutputBuffer buffer) {
        decoder.releaseOutputBuffer(buffer);
    }

    public void releaseOutputBuffer(SimpleDecoderOutputBuffer buffer) {
        buffer.clear();
    }
}
