/** Stand-in for AppLovin's shrunk classes `tl` and `us` reached from the app's dispatchers: no SDK work. */
package com.applovin.impl

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class tl

/** A continuation that ends the chain with an empty result. */
class us(type: Int, target: Any, first: Any?, second: Any?) : Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> = TaskCompletionSource<Any?>().apply { trySetResult(null) }.task
}
