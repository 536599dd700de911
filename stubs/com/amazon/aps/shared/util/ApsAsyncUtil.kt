/** Stand-in for Amazon APS's async helper: called members only, no SDK work. */
package com.amazon.aps.shared.util

object ApsAsyncUtil {
    interface ApsReturnRunnable

    interface ApsExecutionListener

    @JvmStatic fun b(runnable: ApsReturnRunnable, listener: ApsExecutionListener) {}
    @JvmStatic fun d(runnable: ApsReturnRunnable?, listener: ApsExecutionListener?) {}
    @JvmStatic fun a(listener: ApsExecutionListener?, result: ApsResult<*>?, value: Any?) {}
}
