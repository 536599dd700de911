/** Stand-in for an SDK component library's deferred component and value provider (renamed). */
package deferred

fun interface ValueProvider {
    fun get(): Any?
}

class LazyComponent {
    fun interface Handler {
        fun handle(provider: ValueProvider)
    }
}
