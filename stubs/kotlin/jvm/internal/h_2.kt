package kotlin.jvm.internal

import app.dispatch.ThreadContexts
import flow.ContextualContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stand-in for kotlinx.coroutines' internal withContextUndispatched (shrunk name). */
object h_2 {
    /**
     * Runs [block] with [value] at once on the calling thread in [newContext], with its thread context elements
     * ([count] of them) installed until the block returns or suspends.
     */
    @JvmStatic
    suspend fun <V, R> H(newContext: CoroutineContext, value: V, count: Any, block: suspend (V) -> R): R =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val oldState = ThreadContexts.update(newContext, count)
            try {
                block.startCoroutineUninterceptedOrReturn(value, ContextualContinuation(caller, newContext))
            } finally {
                ThreadContexts.restore(newContext, oldState)
            }
        }
}
