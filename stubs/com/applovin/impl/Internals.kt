/** Stand-in for AppLovin's shrunk classes reached from the app's dispatchers: no SDK work. */
package com.applovin.impl

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class tl

/** A continuation that ends the chain with an empty result. */
class us(type: Int, target: Any, first: Any?, second: Any?) : Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> = TaskCompletionSource<Any?>().apply { trySetResult(null) }.task
}

class a7_2 {
    class a_2 {
        companion object {
            @JvmStatic fun b(target: a_2?, value: a7_2?, error: Exception?) {}
        }
    }
}

class d5_2 {
    companion object {
        @JvmStatic fun c(target: d5_2?, values: List<*>?, session: androidx.browser.customtabs.m_2?) {}
    }
}

class mg_2 {
    companion object {
        @JvmStatic fun c(target: mg_2?, value: String?, action: Runnable?) {}
    }
}
