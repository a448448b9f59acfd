/*
 * Gives the TLS socket layer Conscrypt's extra features through DefaultSslProvider. isSupported
 * reads a feature flag. For sockets that Conscrypt itself created, the provider reads the
 * negotiated application protocol, and configureSocket turns on session tickets and sets the
 * offered protocol names. Any other socket yields a null protocol and is left unchanged.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSslProvider implements DefaultSslProvider {
    public static final ConscryptAdapterFactory factory = new ConscryptAdapterFactory();

    @Override // unnamed.DefaultSslProvider
    public final boolean isSupported() {
        boolean supported = FeatureFlags.conscryptSupported;
        return FeatureFlags.conscryptSupported;
    }

    @Override // unnamed.DefaultSslProvider
    public final boolean isConscrypt(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override // unnamed.DefaultSslProvider
    public final String getSelectedProtocol(SSLSocket socket) {
        if (isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return null;
    }

    @Override // unnamed.DefaultSslProvider
    public final void configureSocket(SSLSocket socket, String host, List protocols) {
        // protocols must be non-null even for sockets that are not Conscrypt sockets, because this
        // check runs before the isConscrypt test.
        KotlinHelpers.checkParameterNotNull(protocols, "protocols");
        if (isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            AppSettings platform = AppSettings.INSTANCE;
            // CollectionUtils turns the protocol list into names, which Conscrypt receives as a
            // String array.
            Conscrypt.setApplicationProtocols(socket, (String[]) CollectionUtils.protocolNames(protocols).toArray(new String[0]));
        }
    }
}
