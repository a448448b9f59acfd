package unnamed;

/**
 * The loadable of one track.
 */
public final class LoadInfo {
    public final RtpLoadable loadable;

    public LoadInfo(RtpLoadable loadable) {
        this.loadable = loadable;
    }
}
