/** Stand-in for AppMetrica's safe runnable: runs its body and drops any failure. */
package io.appmetrica.analytics.coreutils.internal.executors

abstract class SafeRunnable : Runnable {
    abstract fun runSafety()

    override fun run() {
        try {
            runSafety()
        } catch (ignored: Throwable) {
        }
    }
}
