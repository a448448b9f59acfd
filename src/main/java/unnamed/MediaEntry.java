package unnamed;

/**
 * One item of a motion photo container (BrowserLauncher.parseXmpMetadata): its MIME type, its
 * length in bytes and the padding after it (0 when the XMP does not give them).
 */
public final class MediaEntry {
    public final String mime;
    public final long length;
    public final long padding;

    public MediaEntry(String mime, long length, long padding) {
        this.mime = mime;
        this.length = length;
        this.padding = padding;
    }
}
