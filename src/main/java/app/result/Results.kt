package app.result

import kotlinx.coroutines.flow.Flow
import result.mapResult

/** The flow as it is: the repository's lists are already flows. */
fun <T> Flow<T>.asFlow(): Flow<T> = this

/** [mapResult] under the names the view models use. */
fun <T, R> Flow<T>.mapToCallbackResult(transform: suspend (T) -> R) = mapResult(transform)

/** Loading, then the values as Success, or the failure as Error. */
fun <T> Flow<T>.asResult() = mapResult { it }
