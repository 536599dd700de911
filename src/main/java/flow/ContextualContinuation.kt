/*
 * Forwards every resumption to the wrapped continuation unchanged and exposes it as the caller
 * frame, so stack walking passes through this wrapper.
 */
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * [Continuation] wrapper that has custom [context]
 */
class ContextualContinuation<T>(
    val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override fun getStackTraceElement(): StackTraceElement? = null
    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)
}
