/** Stand-in for Play services tasks: a task completes when its source is set, and continuations run at once on the caller's thread. */
package com.google.android.gms.tasks

import java.util.concurrent.Executor

class Task<TResult> internal constructor() {
    private var complete = false
    var isSuccessful = false
        private set
    var result: TResult? = null
        private set
    var exception: Exception? = null
        private set

    internal fun finish(value: TResult?, error: Exception?): Boolean {
        if (complete) return false
        complete = true
        isSuccessful = error == null
        result = value
        exception = error
        return true
    }

    /**
     * Runs now, ignoring the executor and completion; real tasks wait.
     */
    fun <R> continueWithTask(executor: Executor, continuation: Continuation<TResult, Task<R>>): Task<R> =
        continuation.then(this)
}

class TaskCompletionSource<TResult> {
    val task = Task<TResult>()

    fun trySetResult(result: TResult?) = task.finish(result, null)
    
    /**
     * Ignores a repeat; real tasks throw.
     */
    fun setResult(result: TResult?) { trySetResult(result) }

    fun trySetException(error: Exception) = task.finish(null, error)
}

fun interface Continuation<TResult, TContinuationResult> {
    fun then(task: Task<TResult>): TContinuationResult
}

fun interface SuccessContinuation<TResult, TContinuationResult> {
    fun then(result: TResult): Task<TContinuationResult>
}

object Tasks {
    /** A task holding the given tasks; stand-in tasks never wait, so it is complete at once. */
    @JvmStatic fun whenAllComplete(vararg tasks: Task<*>): Task<List<Task<*>>> =
        TaskCompletionSource<List<Task<*>>>().apply { trySetResult(tasks.toList()) }.task

    @JvmStatic fun <T> forResult(result: T?): Task<T> = TaskCompletionSource<T>().apply { trySetResult(result) }.task
}
