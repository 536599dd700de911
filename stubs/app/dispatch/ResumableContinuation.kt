package app.dispatch

import kotlin.coroutines.Continuation

/** Stand-in for kotlinx.coroutines' internal DispatchedContinuation: a continuation with the thread context it resumes under. */
class ResumableContinuation<T>(@JvmField val continuation: Continuation<T>) : Continuation<T> by continuation {
    /** Number of thread context elements in the continuation's context. */
    @JvmField
    val threadState: Any = ThreadContexts.count(continuation.context)
}
