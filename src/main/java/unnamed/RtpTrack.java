package unnamed;

import android.net.Uri;

/**
 * A streamed track and its uri.
 */
public final class RtpTrack {
    public final Uri uri;

    public RtpTrack(Uri uri) {
        this.uri = uri;
    }
}
