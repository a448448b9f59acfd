/*
 * Decodes subtitle samples by passing each input buffer's bytes to a subtitle parser and storing
 * the parsed subtitle and its timing in the output buffer. The base decoder gets two input and two
 * output buffers, and input buffers start at 1024 bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TextSubtitleDecoder extends BufferedDecoder implements SubtitleDecoder {
    public final SubtitleParser decoder;
    public final String name;

    public TextSubtitleDecoder(String str, SubtitleParser subtitleParser) {
        super(new DurationHolder[2], new SubtitleOutputBuffer[2]);
        this.name = str;
        setInitialInputBufferSize(1024);
        this.decoder = subtitleParser;
    }

    @Override
    public final ResettableBuffer createOutputBuffer() {
        return new OwnedSubtitleOutputBuffer(this);
    }

    @Override
    public final BaseAppException createUnexpectedDecodeException(Throwable th) {
        // Wraps any error that escapes decoding in an SslSetupException carrying this message.
        return new SslSetupException("Unexpected decode error", th);
    }

    @Override
    public final BaseAppException decode(DecoderInputBuffer inputBuffer, ResettableBuffer resettableBuffer, boolean isBinary) {
        DurationHolder durationHolder = (DurationHolder) inputBuffer;
        SubtitleOutputBuffer outputBuffer = (SubtitleOutputBuffer) resettableBuffer;
        try {
            if (false) {
                throw (SslSetupException) null;
            }
            ByteBuffer byteBuffer = durationHolder.data;
            byteBuffer.getClass();
            // The parser reads the backing array from index 0 up to limit, so the sample data must
            // start at the array's beginning.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            SubtitleParser parser = this.decoder;
            // When the third argument is true, the parser is reset before parsing, which clears
            // state left by earlier samples.
            if (isBinary) {
                parser.reset();
            }
            Subtitle subtitle = parser.parse(0, array, limit);
            long timeUs = durationHolder.timeUs;
            long offsetUs = durationHolder.durationMillis;
            outputBuffer.timeUs = timeUs;
            outputBuffer.subtitle = subtitle;
            // subsampleOffsetUs takes durationMillis unless that equals Long.MAX_VALUE, in which
            // case it uses the sample time.
            if (offsetUs != Long.MAX_VALUE) {
                timeUs = offsetUs;
            }
            outputBuffer.subsampleOffsetUs = timeUs;
            outputBuffer.endOfStream = false;
            // Null signals success; a failure is returned as the exception rather than thrown.
            return null;
        } catch (SslSetupException e) {
            return e;
        }
    }

    @Override
    public final DecoderInputBuffer createInputBuffer() {
        return new DurationHolder();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setPositionUs(long positionUs) {
    }
}
