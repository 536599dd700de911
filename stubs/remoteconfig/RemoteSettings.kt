/** Stand-in for a remote-config SDK's internal settings (renamed): nothing is fetched, so both caches hold an empty config. */
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

class RemoteSettings(val executor: Executor) {
    val fetchedCache = Cache()
    val activatedCache = Cache()

    class Cache {
        fun get(): Task<Any?> = TaskCompletionSource<Any?>().apply { trySetResult(null) }.task
    }
}
