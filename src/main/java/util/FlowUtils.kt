package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Runs the database flows on the IO threads. */
object FlowUtils {
    /**
     * Only the upstream moves to IO; the collector keeps its own context.
     */
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.IO)
}
