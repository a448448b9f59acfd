package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

/** Takes back a decoder's output buffer once its user is done with it. */
public interface BufferReleaser extends DecoderOutputBuffer.Owner {
    void release(DecoderOutputBuffer buffer);

    @Override
    default void releaseOutputBuffer(DecoderOutputBuffer buffer) {
        release(buffer);
    }
}
