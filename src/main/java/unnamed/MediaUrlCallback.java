package unnamed;

/**
 * Receives the media URL that CastUrlResolver found for a cast request; "" when it could not
 * reach the server, in which case implementers fall back to the URL they were given.
 */
public interface MediaUrlCallback {
    void onMediaUrl(String url);
}
