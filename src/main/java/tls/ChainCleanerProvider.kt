/*
 * Builds an OkHttp CertificateChainCleaner that asks the platform trust manager, through
 * X509TrustManagerExtensions, for the verified chain to a trusted root for a given host. create()
 * gives null when the extensions do not accept the trust manager.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

object ChainCleanerProvider {

    fun create(trustManager: X509TrustManager): CertificateChainCleaner? {
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return ExtensionsChainCleaner(extensions)
    }

    private class ExtensionsChainCleaner(
        private val extensions: X509TrustManagerExtensions
    ) : CertificateChainCleaner() {

        override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
            // Each entry is cast to X509Certificate, so a chain holding any other certificate type
            // fails with ClassCastException.
            val certificates = chain.map { it as X509Certificate }.toTypedArray()
            try {
                return extensions.checkServerTrusted(certificates, "RSA", hostname)
            } catch (e: CertificateException) {
                // Trust failures surface as SSLPeerUnverifiedException, keeping the original
                // exception as cause.
                throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
            }
        }
    }
}
