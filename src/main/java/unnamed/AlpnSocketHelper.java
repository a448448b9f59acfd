/*
 * Adapts Bouncy Castle JSSE sockets to the SslProvider interface. Availability follows the
 * BouncyCastleStatus.supported flag. The negotiated ALPN protocol is read from the socket.
 * Protocols to offer are written through the socket's BCSSLParameters, but only when supportsAlpn
 * reports support for that socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class AlpnSocketHelper implements SslProvider {
  @Override
  public final boolean isSupported() {
    boolean supported = BouncyCastleStatus.supported;
    return BouncyCastleStatus.supported;
  }
  @Override
  public final boolean supportsAlpn(SSLSocket socket) {
    return false;
  }
  @Override
  public final String getApplicationProtocol2(SSLSocket socket) {
    // The cast requires a Bouncy Castle socket; any other SSLSocket raises ClassCastException.
    String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
    // Maps both a null and an empty negotiated protocol to null, so callers see one value for
    // "nothing negotiated".
    return (applicationProtocol == null ? true : applicationProtocol.equals("")) ? null : applicationProtocol;
  }
  @Override
  public final void setApplicationProtocols(SSLSocket socket, String str, List list) {
    Intrinsics.checkNotNullParameter(list, "protocols");
    if (supportsAlpn(socket)) {
      BCSSLSocket sSLSocket = (BCSSLSocket) socket;
      // The parameters are fetched, updated with the names from CollectionUtils.protocolNames, and
      // then written back with setParameters.
      BCSSLParameters sSLParameters = sSLSocket.getParameters();
      TlsPlatform platform = TlsPlatform.instance;
      sSLParameters.setApplicationProtocols((String[]) CollectionUtils.protocolNames(list).toArray(new String[0]));
      sSLSocket.setParameters(sSLParameters);
    }
  }
  public static final SocketAdapterFactory helper = new SocketAdapterFactory();
}
