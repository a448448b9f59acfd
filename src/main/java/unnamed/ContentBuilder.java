package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds content (a clip with source, flags, link uri and extras).
 */
public interface ContentBuilder {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
