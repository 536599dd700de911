package app.tls.socket

import em.c_2
import em.h_2
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import vl.y_2

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Throws ClassCastException for any other socket type.
        val engineProtocol = (socket as BCSSLSocket).applicationProtocol

        return when {
            engineProtocol.isNullOrEmpty() -> null
            engineProtocol == "" -> null
            else -> engineProtocol
        }
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<y_2>) {
        // Sockets of other types are left unchanged.
        if (matchesSocket(socket)) {
            (socket as BCSSLSocket).run {
                parameters = parameters.also {
                    it.applicationProtocols = h_2.a_2.a(protocols).toTypedArray()
                }
            }
        }
    }

    override fun isSupported(): Boolean = c_2.d

    companion object {

        /** Factory for BouncyCastle's SocketAdapter. */
        class Factory : DeferredSocketAdapter.Factory {

            override fun create(socket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }

            override fun matchesSocket(socket: SSLSocket): Boolean {
                // Also requires c_2.a_2.a(), while the adapter's isSupported checks c_2.d.
                return c_2.a_2.a() &&
                        socket is BCSSLSocket
            }
        }

        val FACTORY: Factory = Factory()
    }
}
