/*
 * Lets OkHttp handle ALPN and session tickets on platform SSL sockets for Android API 29 and
 * later. isSupported gates the adapter on Android and API level. matchesSocket accepts only
 * sockets that SSLSockets recognizes. configureTlsExtensions turns on session tickets and writes
 * the ALPN list into the socket parameters, and getSelectedProtocol reads back the protocol the
 * handshake chose.
 */
package app.tls.socket

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

/** Socket adapter for platform sockets on Android 10 (API 29) and later. */
@SuppressLint("NewApi")
class Api29SocketAdapter : SocketAdapter {

    /**
     * Needs Platform.isAndroid as well as API 29, where SSLSockets and applicationProtocol are available.
     */
    override fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Per SSLSocket, this is null before the protocol is determined and empty when ALPN was
        // not used. Both cases map to null.
        val engineProtocol = socket.applicationProtocol

        return when {
            engineProtocol.isNullOrEmpty() -> null
            engineProtocol == "" -> null
            else -> engineProtocol
        }
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)

            // The parameters are edited and then set back onto the socket, which is how the new
            // ALPN list reaches it.
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException is rewrapped as IOException, so callers see it as a
            // connection failure.
            throw IOException("Android internal error", iae)
        }
    }

}
