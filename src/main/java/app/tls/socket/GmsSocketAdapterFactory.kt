/*
 * Builds OkHttp socket adapters for Conscrypt sockets from the Play services package.
 * matchesSocket accepts classes inside that package, and the trailing dot excludes packages that
 * merely share the prefix. create walks up the class chain to OpenSSLSocketImpl and binds the
 * adapter to that class instead of the concrete subclass.
 */
package app.tls.socket

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class GmsSocketAdapterFactory : DeferredSocketAdapter.Factory {
    val packageName = "com.google.android.gms.org.conscrypt"

    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = socket::class.java
        var current: Class<*> = socketClass
        // Classes are compared by simple name. Reaching the top without a match leaves superclass
        // null and throws AssertionError.
        while (current.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        @Suppress("UNCHECKED_CAST")
        return AndroidSocketAdapter(current as Class<in SSLSocket>)
    }

    override fun matchesSocket(socket: SSLSocket): Boolean =
        socket::class.java.name.startsWith("$packageName.")
}
