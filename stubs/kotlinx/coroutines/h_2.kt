package kotlinx.coroutines

/** Stand-in for kotlinx.coroutines' internal DispatchedTask (shrunk name): a task whose state resumes a continuation. */
abstract class h_2<in T> {
    /** Takes the state to resume with. */
    abstract fun h(): Any?

    /** The failure that [state] holds, or null when it holds a value. */
    open fun d(state: Any?): Throwable? = (state as? Failed)?.cause

    /** The value that [state] holds. */
    @Suppress("UNCHECKED_CAST")
    open fun <V> e(state: Any?): V = state as V

    /** A state that holds a failure. */
    class Failed(@JvmField val cause: Throwable)
}
