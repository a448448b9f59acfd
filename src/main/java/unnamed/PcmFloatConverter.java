/*
 * Converts integer PCM samples to 32-bit float samples. configure accepts five encodings and
 * reports output encoding 4 for the four it converts. queueInput reads 3 or 4 bytes per sample in
 * the byte order that encoding uses and builds a 32-bit int with the sample in its top bits.
 * writeFloatSample then scales that int into the output buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends AudioProcessorBase {
    /**
     * Raw bits of the canonical NaN, compared with each converted sample.
     */
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo format) throws UnsupportedFormatException {
        int encoding = format.encoding;
        int channelCount = format.channelCount;
        // Any other encoding is rejected with the offending format attached.
        if (encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736 && encoding != 4) {
            throw new UnsupportedFormatException(format);
        }
        // Encoding 4 gets NOT_SET rather than a new format; the others become encoding 4 with the
        // same sample rate and channel count.
        if (encoding != 4) {
            return new AudioFormatInfo(format.sampleRate, channelCount, 4);
        }
        return AudioFormatInfo.NOT_SET;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Number of pending input bytes, used to size the output buffer.
        int i = limit - position;
        int encoding = this.inputFormat.encoding;
        ByteBuffer output;
        if (encoding != 21) {
            if (encoding != 22) {
                if (encoding != 1342177280) {
                    if (encoding == 1610612736) {
                        // Four input bytes make one 4-byte float, so the output is the same size
                        // as the input.
                        output = replaceOutputBuffer(i);
                        int index = position;
                        while (index < limit) {
                            // Most significant byte first: bytes b0 b1 b2 b3 become b0<<24 |
                            // b1<<16 | b2<<8 | b3.
                            writeFloatSample(((byteBuffer.get(index) & 255) << 24) | (byteBuffer.get(index + 3) & 255) | ((byteBuffer.get(index + 1) & 255) << 16) | ((byteBuffer.get(index + 2) & 255) << 8), output);
                            index += 4;
                        }
                    } else {
                        // Encoding 4, which configure accepts, also reaches this throw, so float
                        // input is not expected to reach queueInput.
                        throw new IllegalStateException();
                    }
                } else {
                    // Three input bytes become four output bytes, so 12 input bytes give 16; a
                    // byte count not divisible by 3 is floored when sizing.
                    output = replaceOutputBuffer((i / 3) * 4);
                    int index = position;
                    while (index < limit) {
                        // Most significant byte first, placed in the top 24 bits with the low byte
                        // zero, so 0x7F 0xFF 0xFF becomes 0x7FFFFF00.
                        writeFloatSample(((byteBuffer.get(index + 1) & 255) << 16) | ((byteBuffer.get(index) & 255) << 24) | ((byteBuffer.get(index + 2) & 255) << 8), output);
                        index += 3;
                    }
                }
            } else {
                output = replaceOutputBuffer(i);
                int index = position;
                while (index < limit) {
                    // Least significant byte first: b0 b1 b2 b3 become b3<<24 | b2<<16 | b1<<8 |
                    // b0.
                    writeFloatSample((byteBuffer.get(index) & 255) | ((byteBuffer.get(index + 3) & 255) << 24) | ((byteBuffer.get(index + 1) & 255) << 8) | ((byteBuffer.get(index + 2) & 255) << 16), output);
                    index += 4;
                }
            }
        } else {
            output = replaceOutputBuffer((i / 3) * 4);
            int index = position;
            while (index < limit) {
                // Least significant byte first, shifted up by 8 so the sample fills the top 24
                // bits.
                writeFloatSample(((byteBuffer.get(index) & 255) << 8) | ((byteBuffer.get(index + 1) & 255) << 16) | ((byteBuffer.get(index + 2) & 255) << 24), output);
                index += 3;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    // Scales a 32-bit integer sample by 1/2^31 and writes the float bits; NaN is written as 0.
    public static void writeFloatSample(int i, ByteBuffer byteBuffer) {
        // For example, 0x40000000 (2^30) gives 0.5 and Integer.MIN_VALUE gives -1.0.
        int bits = Float.floatToIntBits((float) (i * 4.656612875245797E-10d));
        if (bits == NAN_BITS) {
            bits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(bits);
    }
}
