package app.tls.socket

import javax.net.ssl.SSLSocket

class GmsSocketAdapterFactory : DeferredSocketAdapter.Factory {
    val packageName = "com.google.android.gms.org.conscrypt"

    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = socket::class.java
        var current: Class<*> = socketClass
        // Walks up to the class named OpenSSLSocketImpl and throws AssertionError if none exists.
        while (current.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return ConscryptSocketAdapter(current)
    }

    /**
     * The trailing dot matches only classes in this package or its subpackages.
     */
    override fun matchesSocket(socket: SSLSocket): Boolean =
        socket::class.java.name.startsWith("$packageName.")
}
