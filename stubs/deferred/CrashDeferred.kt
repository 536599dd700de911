/** Stand-in for a component library's deferred value and its handler (renamed). */
package deferred

fun interface Provider {
    fun get(): Any?
}

class Deferred {
    fun interface Handler {
        fun registerCrashHandler(provider: Provider)
    }
}
