package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Stand-in for kotlinx.coroutines' internal ThreadContextKt: installs a context's thread context elements on the current thread and restores them. */
object ThreadContexts {
    /** What [update] returns when there is nothing to restore. */
    @JvmField
    val EMPTY_STATE = Any()

    /** Number of thread context elements in [context]. */
    @JvmStatic
    fun count(context: CoroutineContext): Int = context.fold(0) { n, element -> if (element is ThreadContextElement<*>) n + 1 else n }

    /** Installs the thread context elements of [context] ([count] of them) and returns the states to restore. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun update(context: CoroutineContext, count: Any?): Any? =
        if (count == 0) EMPTY_STATE else context.fold(emptyList<Pair<ThreadContextElement<Any?>, Any?>>()) { list, element ->
            if (element is ThreadContextElement<*>) list + ((element as ThreadContextElement<Any?>) to element.updateThreadContext(context)) else list
        }

    /** Puts back the states that [update] returned, last installed first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) {
        if (oldState === EMPTY_STATE) return
        for ((element, state) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) element.restoreThreadContext(context, state)
    }
}
