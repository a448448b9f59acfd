package unnamed;

/**
 * Wraps the load of one track; canceling it cancels the loadable once.
 */
public final class LoaderWrapper {
    public final LoadInfo loadInfo;
    public boolean canceled;

    public LoaderWrapper(LoadInfo loadInfo) {
        this.loadInfo = loadInfo;
    }

    public void cancelLoad() {
        if (!canceled) {
            loadInfo.loadable.cancelLoad();
            canceled = true;
        }
    }
}
