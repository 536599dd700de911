package fh

import app.dispatch.ThreadContexts
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx.coroutines' internal ThreadContextKt (shrunk name). */
object a0_2 {
    /** Number of thread context elements in [context]. */
    @JvmStatic
    fun b(context: CoroutineContext): Any = ThreadContexts.count(context)
}
