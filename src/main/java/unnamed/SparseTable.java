package unnamed;

/**
 * A network request as WorkManager stores it with a work's constraints
 * (BrowserLauncher.deserializeTable): wrapped is the android.net.NetworkRequest, or null when the
 * work asks for none.
 */
public final class SparseTable {
    public final Object wrapped;

    public SparseTable(Object wrapped) {
        this.wrapped = wrapped;
    }
}
