/** Stand-in for an SDK's shared background executor (renamed). */
package concurrency

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackgroundExecutors {
    @JvmField val EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
}
