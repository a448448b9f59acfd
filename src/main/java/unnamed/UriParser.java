package unnamed;

import android.net.Uri;
import java.io.IOException;

/**
 * Parses the content loaded from a uri.
 */
public interface UriParser {
    Object parseXmlPlaylist(Uri uri, ParsableStream stream) throws IOException;
}
