package flow

import ch.u_2
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector<T>(
    val downstream: u_2<T>
) : FlowCollector<T> {
    /**
     * No buffering here: each value goes straight to downstream.
     */
    override suspend fun emit(value: T) {
        downstream.B(value)
    }
}
