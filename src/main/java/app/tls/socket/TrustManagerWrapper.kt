/*
 * Checks a server's certificate chain for a host through X509TrustManagerExtensions, acting as
 * OkHttp's chain cleaner. clean passes the chain as an X509 array with auth type "RSA" and returns
 * the chain the extensions give back. A CertificateException becomes an SSLPeerUnverifiedException
 * that keeps the original as its cause. Equality and hashing depend only on the identity of the
 * wrapped trust manager.
 */
package app.tls.socket

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** Verifies a certificate chain for a host through X509TrustManagerExtensions. */
class TrustManagerWrapper(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        try {
            val untrustedCerts = (chain as List<X509Certificate>).toTypedArray()

            return trustManagerExtensions
                .checkServerTrusted(
                    untrustedCerts,
                    "RSA",
                    hostname)
        } catch (ce: CertificateException) {
            val error = SSLPeerUnverifiedException(ce.message)
            // SSLPeerUnverifiedException takes only a message, so the cause is attached
            // separately.
            error.initCause(ce)
            throw error
        }
    }

    override fun equals(other: Any?): Boolean = other is TrustManagerWrapper &&
            other.trustManager === trustManager

    /**
     * identityHashCode agrees with the === test in equals, so equal wrappers hash alike.
     */
    override fun hashCode() = System.identityHashCode(trustManager)
}
