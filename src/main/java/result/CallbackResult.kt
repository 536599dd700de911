package result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** The state of a load: still loading, its data, or the error it failed with. */
sealed class CallbackResult<out T> {
    /**
     * Loading and Error extend CallbackResult<Nothing>, so either fits a result of any type.
     */
    object Loading : CallbackResult<Nothing>()
    data class Success<T>(val data: T) : CallbackResult<T>()
    data class Error(val error: Throwable) : CallbackResult<Nothing>()

    val isLoading: Boolean get() = this is Loading

    /**
     * Does nothing for Loading or Error; onError likewise ignores the other two.
     */
    fun onSuccess(block: (T) -> Unit) {
        if (this is Success) block(data)
    }

    fun onError(block: (Throwable) -> Unit) {
        if (this is Error) block(error)
    }
}

/** Loading first, then each value mapped by [transform] as Success; a failure ends it with Error. */
fun <T, R> Flow<T>.mapResult(transform: suspend (T) -> R): Flow<CallbackResult<R>> =
    map<T, CallbackResult<R>> { CallbackResult.Success(transform(it)) }
        .onStart { emit(CallbackResult.Loading) }
        .catch { emit(CallbackResult.Error(it)) }

/**
 * The same as mapResult under another name.
 */
fun <T, R> Flow<T>.mapFlow(transform: suspend (T) -> R) = mapResult(transform)
