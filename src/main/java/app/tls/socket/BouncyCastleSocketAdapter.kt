/*
 * Gives OkHttp the same ALPN handling for BouncyCastle JSSE sockets. Both matchesSocket and the
 * Factory recognize BCSSLSocket instances, and the Factory also requires
 * BouncyCastlePlatform.isSupported. Each create call builds a new adapter. configureTlsExtensions
 * does nothing for other socket types. getSelectedProtocol casts unconditionally, so it should
 * only receive sockets that matched.
 */
package app.tls.socket

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A non-BouncyCastle socket makes this cast throw ClassCastException. A null or empty
        // protocol becomes null.
        val engineProtocol = (socket as BCSSLSocket).applicationProtocol

        return when {
            engineProtocol.isNullOrEmpty() -> null
            engineProtocol == "" -> null
            else -> engineProtocol
        }
    }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(socket)) {
            (socket as BCSSLSocket).run {
                // Reassigning parameters after editing is what makes the socket pick up the
                // updated ALPN list.
                parameters = parameters.also {
                    it.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                }
            }
        }
    }

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    companion object {

        /** Factory for BouncyCastle's SocketAdapter. */
        class Factory : DeferredSocketAdapter.Factory {

            override fun create(socket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }

            override fun matchesSocket(socket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported &&
                        socket is BCSSLSocket
            }
        }

        /**
         * One shared factory instance; it holds no state of its own.
         */
        val FACTORY: Factory = Factory()
    }
}
