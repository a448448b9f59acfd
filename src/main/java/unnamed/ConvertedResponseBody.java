/*
 * Wraps only a media type and a content length, both fixed at construction. Reading the bytes
 * through source always throws IllegalStateException, so this body can describe a response but
 * never supply its content.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {
    public final long contentLength;
    public final MediaType contentType;

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    public ConvertedResponseBody(MediaType mediaType, long n) {
        this.contentType = mediaType;
        this.contentLength = n;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final BufferedSource source() {
        // Failing here makes any attempt to stream the body stop at once instead of yielding an
        // empty source.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
