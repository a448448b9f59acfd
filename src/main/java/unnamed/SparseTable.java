package unnamed;

import android.net.NetworkRequest;
import android.util.Log;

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

    /**
     * Builds the request from its capability and transport numbers (API 28+, as stored). A
     * capability the platform rejects is skipped with a warning.
     */
    public static SparseTable fromArrays(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                Log.w("NetworkRequest28", "Ignoring adding capability '" + capability + '\'', e);
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new SparseTable(builder.build());
    }
}
