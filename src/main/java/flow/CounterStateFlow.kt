/*
 * An Int StateFlow whose value is the last element of a circular buffer, read under the object's
 * lock.
 */
package flow

import dh.s0_2
import kotlinx.coroutines.flow.StateFlow

class CounterStateFlow(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow
) : s0_2<Int>(replay, bufferCapacity, onBufferOverflow), StateFlow<Int> {
    override val value: Int
        get() = synchronized(this) {
            val buffer = j!!
            // Position of the last value in the circular buffer
            val index = (k + (p() + m - k).toInt() - 1L).toInt()
            (buffer[(buffer.size - 1) and index] as Number).toInt()
        }

    fun add(i: Int) {
        // The read and the e call share one lock, so no other block synchronized on this object
        // runs in between.
        synchronized(this) {
            val buffer = j!!
            val index = (k + (p() + m - k).toInt() - 1L).toInt()
            e((buffer[(buffer.size - 1) and index] as Number).toInt() + i)
        }
    }
}
