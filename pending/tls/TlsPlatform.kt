package tls

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import certificate.CertificateChainCleaner
import okhttp3.Protocol
import socketadapter.ChainCleanerProvider
import socketadapter.ConscryptProvider
import socketadapter.Jdk8Provider
import socketadapter.Jdk9Provider
import socketadapter.ProviderSocketAdapter
import socketadapter.SocketAdapter
import socketadapter.StandardProvider
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class TlsPlatform : BasePlatform() {

    /**
     * Adapters are in priority order, and unsupported ones are dropped once at construction. The
     * first adapter matching a socket wins.
     */
    private val providers: List<SocketAdapter> = listOf(
        ConscryptProvider.instance(),
        ProviderSocketAdapter(Jdk9Provider.create()),
        ProviderSocketAdapter(Jdk8Provider.create()),
        ProviderSocketAdapter(StandardProvider.create())
    ).filter { it.isSupported() }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // With no matching adapter, the socket is left unconfigured.
        val socketAdapter = providers.firstOrNull { it.matchesSocket(sslSocket) }
            ?: return

        socketAdapter.configureTls(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
       return providers
            .firstOrNull { it.matchesSocket(sslSocket) }
            ?.getProtocol(sslSocket)

    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        // Falls back to the base cleaner when the provider returns null.
        return ChainCleanerProvider.create(trustManager) ?: super.buildCertificateChainCleaner(trustManager)
    }

    /**
     * createIfSupported creates an instance only on Android API 29 or higher, where this API
     * exists.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        val SUPPORTED: Boolean =
            BasePlatform.isAndroid && (Build.VERSION.SDK_INT >= 29)

        fun createIfSupported(): BasePlatform? = if (SUPPORTED) TlsPlatform() else null
    }

}
