/*
 * Provides coroutine helpers. One runs the handler for an element that could not be delivered and
 * folds any failure into an exception chain. One tests a mode number. One resumes a continuation
 * with a task's result and, when asked, switches thread context around the resume. The response
 * callback does nothing.
 */
package app.coroutines

import app.context.CompletionContexts
import app.dispatch.ResumableContinuation
import app.dispatch.ThreadContexts
import app.network.Request
import app.network.Response
import app.network.ResponseListener

import com.bumptech.glide.manager.o_2
import com.google.gson.j_2

import kotlin.coroutines.Continuation

import kotlinx.coroutines.h_2

class DispatchUtils : o_2, ResponseListener {

    companion object {
        /**
         * Runs the handler for an element that could not be delivered and collects what it throws.
         */
        @JvmStatic
        fun undeliveredElementException(onUndeliveredElement: Function1<Any?, *>, element: Any?, previousException: j_2?): j_2? {
            try {
                onUndeliveredElement.invoke(element)
            } catch (ex: Throwable) {
                // A new j_2 is built when there is no earlier exception, or when the earlier one's
                // cause is the very throwable just caught. Otherwise the throwable is added as
                // suppressed to the earlier exception, which is then returned. If the handler does
                // not throw, previousException is returned unchanged, possibly null.
                if (previousException == null || previousException.cause === ex) {
                    return j_2("Exception in undelivered element handler for $element", ex)
                }
                previousException.addSuppressed(ex)
            }
            return previousException
        }

        /**
         * True only for modes 1 and 2; 0 and every other value give false.
         */
        @JvmStatic
        fun isCancellableMode(mode: Int): Boolean = mode == 1 || mode == 2

        /**
         * Resumes the continuation with the task's result; when [useMode] is set, the wrapped
         * continuation is resumed inside its thread context.
         */
        @JvmStatic
        fun dispatchResume(task: h_2<*>, delegate: Continuation<Any?>, useMode: Boolean) {
            val state = task.h()
            val exception = task.d(state)
            // A non-null value from task.d(state) becomes a failure; otherwise task.e on the same
            // state gives the success value.
            val result: Result<Any?> = if (exception != null) Result.failure(exception) else Result.success(task.e(state))
            if (useMode) {
                // When useMode is true, a delegate that is not a ResumableContinuation throws
                // ClassCastException here.
                delegate as ResumableContinuation<Any?>
                val dispatcher = delegate.continuation
                val context = dispatcher.context
                val oldValue = ThreadContexts.update(context, delegate.threadState)
                val undispatchedCompletion = if (oldValue !== ThreadContexts.EMPTY_STATE) CompletionContexts.updateCompletion(dispatcher, context, oldValue) else null
                try {
                    dispatcher.resumeWith(result)
                } finally {
                    // Because this runs in finally, the context is restored even if resumeWith
                    // throws. When an undispatched completion exists, the context is restored only
                    // if its clearThreadContext returns true.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContexts.restore(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }
    }

    override fun onResponse(request: Request?, response: Response) {
        // empty
    }
}
