/** Stand-in for Amazon APS's async helper: called members only, no SDK work. */
package com.amazon.aps.shared.util

object ApsAsyncUtil {
    interface ApsReturnRunnable

    interface ApsExecutionListener

    @JvmStatic fun b(runnable: ApsReturnRunnable, listener: ApsExecutionListener) {}
}
