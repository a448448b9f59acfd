/*
 * Answers OkHttp's TrustRootIndex lookup by reflectively invoking a method on an X509TrustManager
 * that maps a certificate to a TrustAnchor, and returns that anchor's trusted certificate. Two
 * instances are equal, and hash alike, when they wrap the same manager and the same method.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        return try {
            // The invoked method must take the manager as receiver and the certificate as its one
            // argument, and must return a TrustAnchor.
            val certificateToTrustedCertificate = findByIssuerAndSignatureMethod.invoke(trustManager, certificate) as TrustAnchor
            certificateToTrustedCertificate.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the invoked method is read as no matching trusted root,
            // so the caller gets null.
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTrustRootIndex) return false
        return trustManager == other.trustManager && findByIssuerAndSignatureMethod == other.findByIssuerAndSignatureMethod
    }

    override fun hashCode(): Int {
        var result = trustManager.hashCode()
        result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(" +
                "trustManager=$trustManager, " +
                "findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod" +
                ")"
    }
}
