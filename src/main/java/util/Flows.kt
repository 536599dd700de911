package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Turns the repository's flows into state flows. */
object Flows {

    /**
     * SupervisorJob keeps one failed flow from cancelling the others; nothing here cancels the
     * scope, so the flows run as long as the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Runs [flow] at once, so its work is done whether or not anyone collects. The state's value is
     * null until the first value arrives; a collector gets the latest value and then each later
     * one, or the error the flow failed with.
     */
    fun <T> toStateFlow(flow: Flow<T>): StateFlow<T> = ResultState(
        flow.map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .stateIn(scope, SharingStarted.Eagerly, null)
    )

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class ResultState<T>(private val state: StateFlow<Result<T>?>) : StateFlow<T> {

        // Null cast to T before the first value; after a failure, reading it rethrows the error.
        @Suppress("UNCHECKED_CAST")
        override val value: T get() = state.value?.getOrThrow() as T

        override val replayCache: List<T> get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<T>): Nothing {
            // getOrThrow rethrows the flow's failure in the collector.
            state.filterNotNull().collect { collector.emit(it.getOrThrow()) }
            // A StateFlow never completes, so this line only satisfies the Nothing return.
            awaitCancellation()
        }
    }
}
