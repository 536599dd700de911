package app.context

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** Stand-in for kotlinx.coroutines' internal updateUndispatchedCompletion. */
object CompletionContexts {
    /** The first [UndispatchedCompletion] among the callers of [continuation], now holding [oldValue] to restore; null when there is none. */
    @JvmStatic
    fun updateCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? {
        // Always walks callers; kotlinx returns null absent an UndispatchedMarker.
        var frame = continuation as? CoroutineStackFrame
        while (frame != null) {
            if (frame is UndispatchedCompletion) return frame.also { it.saved = context to oldValue }
            frame = frame.callerFrame
        }
        return null
    }
}

/** A caller frame that restores a saved thread context itself when it completes. */
abstract class UndispatchedCompletion : CoroutineStackFrame {
    @JvmField
    var saved: Pair<CoroutineContext, Any?>? = null

    /** Drops the saved context; true when none was saved, so the resumer restores the context itself. */
    fun clearThreadContext(): Boolean = (saved == null).also { saved = null }
}
