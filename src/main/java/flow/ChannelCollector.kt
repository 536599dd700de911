/*
 * Adapts a SendChannel into a FlowCollector, sending each value and suspending while the channel
 * cannot accept it.
 */
package flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelCollector<T>(
    val downstream: SendChannel<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.send(value)
    }
}
