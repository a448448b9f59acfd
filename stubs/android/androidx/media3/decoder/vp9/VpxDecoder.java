// Stand-in for androidx.media3.decoder.vp9.VpxDecoder (media3 VP9 extension, not published as an artifact).
// Only the buffer hand-back the code names: a released output buffer is cleared for reuse.
package androidx.media3.decoder.vp9;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

public class VpxDecoder {
    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        buffer.clear();
    }
}
