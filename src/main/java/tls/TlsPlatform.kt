/*
 * Provides an OkHttp Platform for Android 10 and later. It hands TLS extension setup and
 * negotiated-protocol lookup to the first supported socket adapter that matches a given socket.
 * Certificate chain cleaning comes from ChainCleanerProvider when it yields one, otherwise from
 * the base Platform. Cleartext checks go to the system NetworkSecurityPolicy.
 */
package tls

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.Protocol
import tls.ChainCleanerProvider
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class TlsPlatform : Platform() {

    /**
     * Order matters because lookups take the first match, so the Android 10 adapter wins over the
     * deferred ones. listOfNotNull drops it when buildIfSupported returns null.
     */
    private val providers: List<SocketAdapter> = listOfNotNull(
        Android10SocketAdapter.buildIfSupported(),
        DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
        DeferredSocketAdapter(ConscryptSocketAdapter.factory),
        DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
    ).filter { it.isSupported() }

    /**
     * When no adapter matches, the socket is left without any TLS extension configuration.
     */
    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val socketAdapter = providers.firstOrNull { it.matchesSocket(sslSocket) }
            ?: return

        socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no adapter matches or the matching one reports no protocol.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
       return providers
            .firstOrNull { it.matchesSocket(sslSocket) }
            ?.getSelectedProtocol(sslSocket)

    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        return ChainCleanerProvider.create(trustManager) ?: super.buildCertificateChainCleaner(trustManager)
    }

    /**
     * The API-level lint warning is suppressed because instances exist only when SUPPORTED, which
     * requires Android Q or newer.
     */
    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        val SUPPORTED: Boolean =
            Platform.isAndroid && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)

        fun createIfSupported(): Platform? = if (SUPPORTED) TlsPlatform() else null
    }

}
