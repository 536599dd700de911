/** Stand-in for an ad SDK's internal error delivery (shrunk package `en`): a callback and the context it is given. */
package en

fun interface ErrorCallback {
    fun onError(owner: Any?, error: Throwable)
}

class Host {
    class Source {
        class ErrorContext(val owner: Any?)
    }
}
