/*
 * Finds the CA certificate that signed a given certificate, implementing okhttp's TrustRootIndex.
 * CA certificates are grouped by their subject name. A lookup takes the candidates whose subject
 * equals the certificate's issuer and checks the signature against each candidate's public key.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustAnchorIndex implements okhttp3.internal.tls.TrustRootIndex {

    /**
     * Keyed by each CA's subject principal, which matches the issuer principal of the certificates
     * it signs; the values are insertion-ordered sets, so duplicate certificates collapse and
     * earlier ones are tried first.
     */
    public final LinkedHashMap certsByIssuer;

    public TrustAnchorIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // An empty argument list yields an empty index in which every lookup returns null.
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal X500PrincipalSubjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(X500PrincipalSubjectX500Principal, "getSubjectX500Principal(...)");
            Object obj = linkedHashMap.get(X500PrincipalSubjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(X500PrincipalSubjectX500Principal, obj);
            }

            ((Set) obj).add(x509Certificate);
        }

        this.certsByIssuer = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Iterable<X509Certificate> iterable = (Set) this.certsByIssuer.get(cert.getIssuerX500Principal());
        // No CA with a matching subject name means there is no result.
        if (iterable == null) {
            return null;
        }

        // The first CA whose public key verifies the certificate's signature wins.
        X509Certificate trustAnchor = null;
        for (X509Certificate x509Certificate : iterable) {
            try {
                cert.verify(x509Certificate.getPublicKey());
                trustAnchor = x509Certificate;
            } catch (Exception unused) {
                continue;
            }
            break;
        }

        return trustAnchor;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean zAreEqual;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TrustAnchorIndex) {
            // Two indexes are equal when they hold the same certificates under the same names,
            // whatever their insertion order.
            zAreEqual = Intrinsics.areEqual(((TrustAnchorIndex) obj).certsByIssuer, this.certsByIssuer);
        } else {
            zAreEqual = false;
        }
        return zAreEqual;
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
