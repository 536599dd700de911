/** Stand-in for a database library's connection holder: the open flag, observer and connection closed together. */
package app.dispatch

import java.io.Closeable

class ConnectionHolder(val observer: Observer, var connection: Closeable? = null) {
    val lock = Any()
    var isOpen = true

    fun interface Observer {
        fun stop()
    }
}
