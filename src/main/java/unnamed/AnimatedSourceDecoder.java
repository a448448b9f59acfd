/*
 * Decodes animated images through the platform ImageDecoder for two input kinds picked by variant:
 * 0 takes a ByteBuffer, any other value an InputStream. isAnimated asks the helper's header
 * parsers for the image type and accepts animated WebP, plus animated AVIF from API 31. decode
 * turns the input into an ImageDecoder source, converting a stream to a ByteBuffer first, and
 * hands it to AnimatedImageHelper.decodeSource together with the requested size and options.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedSourceDecoder implements SourceDecoder {
    // 0 decodes from a ByteBuffer, anything else from an InputStream.
    public final int variant;
    public final AnimatedImageHelper source;

    public AnimatedSourceDecoder(AnimatedImageHelper animatedImageHelper, int i) {
        this.variant = i;
        this.source = animatedImageHelper;
    }

    @Override
    public final boolean isAnimated(Object obj, DecodeOptions decodeOptions) throws IOException {
        ImageHeaderParser.ImageType streamType;
        boolean isWebp;
        switch (this.variant) {
            case 0:
                ImageHeaderParser.ImageType bufferType = ImageTypeDetector.fromBuffer((ArrayList) this.source.parsers, (ByteBuffer) obj);
                isWebp = bufferType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
                // Below API 31 only animated WebP counts, so an animated AVIF buffer returns false
                // there.
                if (!isWebp && Build.VERSION.SDK_INT >= 31) {
                    return bufferType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
                }
                return isWebp;
            default:
                AnimatedImageHelper helper = this.source;
                // Unlike the buffer path, the stream path also passes the helper's arrayPool to
                // the type detector.
                streamType = ImageTypeDetector.fromStream((ArrayList) helper.parsers, (InputStream) obj, (BufferPool) helper.arrayPool);
                isWebp = streamType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
                if (!isWebp && Build.VERSION.SDK_INT >= 31) {
                    return streamType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
                }
                return isWebp;
        }
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        ImageDecoder.Source imageSource;
        switch (this.variant) {
            case 0:
                imageSource = ImageDecoder.createSource((ByteBuffer) obj);
                break;
            default:
                // The stream is first converted into a ByteBuffer by ByteBufferUtils.fromStream,
                // so both variants end up with a buffer-backed source.
                imageSource = ImageDecoder.createSource(ByteBufferUtils.fromStream((InputStream) obj));
                break;
        }
        // The two ints are the requested target width and height, passed on unchanged along with
        // the options.
        return AnimatedImageHelper.decodeSource(imageSource, i, i2, decodeOptions);
    }
}
