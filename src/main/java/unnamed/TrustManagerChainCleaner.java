/*
 * Validates a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the chain the platform gives back. A CertificateException becomes
 * SSLPeerUnverifiedException. Equality and hashing go by the identity of the wrapped
 * X509TrustManager, so two instances over the same manager are equal whatever extensions object
 * they hold.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

public final class TrustManagerChainCleaner extends vP {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public TrustManagerChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
        this.trustManager = x509TrustManager;
        this.trustExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TrustManagerChainCleaner) && ((TrustManagerChainCleaner) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        // Identity hashing matches the reference comparison in equals, keeping equal instances in
        // the same hash bucket.
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List w(String host, List chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(host, "hostname");
        // The list is copied into an array for checkServerTrusted; an element that is not an
        // X509Certificate fails here with ArrayStoreException.
        X509Certificate[] x509CertificateArr = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // RSA is passed as the auth type string, and the returned list is used in place of the
            // input chain.
            List<X509Certificate> trustedChain = this.trustExtensions.checkServerTrusted(x509CertificateArr, "RSA", host);
            Intrinsics.checkNotNullExpressionValue(trustedChain, "checkServerTrusted(...)");
            return trustedChain;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            // The original exception is kept as the cause and its message copied, which may be
            // null.
            sSLPeerUnverifiedException.initCause(e);
            // Lets the checked SSL exception escape w, which declares no checked exceptions.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
