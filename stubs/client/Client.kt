/** Stand-in for an ad SDK's JSON-parsing client and its error handler (shrunk internals). */
package client

interface ErrorHandler {
    fun report(e: Exception)
}

interface Client {
    fun errorHandler(): ErrorHandler
}
