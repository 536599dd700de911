/** Stand-in for BidMachine's shrunk analytics executor: runs tasks one after another on a background thread. */
package io.bidmachine.analytics

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object a_2 {
    private val executor = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun b(task: Runnable) {
        executor.execute(task)
    }

    @JvmStatic
    fun b(task: Runnable, delayMs: Long) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS)
    }
}
