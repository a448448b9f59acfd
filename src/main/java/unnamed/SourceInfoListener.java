package unnamed;

/**
 * Links a period to its media source.
 */
public final class SourceInfoListener {
    public final Object mediaSource;

    public SourceInfoListener(Object mediaSource) {
        this.mediaSource = mediaSource;
    }
}
