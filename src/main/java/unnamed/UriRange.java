package unnamed;

import android.net.Uri;

import androidx.media3.common.util.UriUtil;

/**
 * A uri with a byte range (start, and length or -1 for the rest).
 */
public class UriRange {
    public final String referenceUri;
    public final long start;
    public final long length;

    public UriRange(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    public Uri resolveUri(String baseUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }
}
