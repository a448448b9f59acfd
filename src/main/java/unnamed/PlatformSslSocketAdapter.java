/*
 * Adapts Android's platform SSL socket APIs to SslProvider: it reports support, reads the
 * negotiated application protocol and sets the list of protocols to offer.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class PlatformSslSocketAdapter implements SslProvider {
    @Override
    public final boolean isSupported() {
        AppSettings.INSTANCE.getClass();
        // Support needs both CollectionUtils.isAvailable() and API level 29 or higher, where
        // android.net.ssl.SSLSockets exists.
        return CollectionUtils.isAvailable() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final boolean isConscrypt(SSLSocket socket) {
        return android.net.ssl.SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            String protocol = socket.getApplicationProtocol();
            // An empty protocol string means none was negotiated and is returned as null.
            return (protocol == null || protocol.equals("")) ? null : protocol;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException {
        CommonUtils.checkNotNullParameter(protocols, "protocols");
        try {
            SocketChecks.verifyConnected(socket);
            SSLParameters sslParameters = socket.getSSLParameters();
            AppSettings.INSTANCE.getClass();
            // The protocol list goes through CollectionUtils.toStringList and becomes a String
            // array for setApplicationProtocols.
            Object[] protocolArray = CollectionUtils.toStringList(protocols).toArray(new String[0]);
            sslParameters.setApplicationProtocols((String[]) protocolArray);
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
