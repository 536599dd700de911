package dh

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Stand-in for kotlinx.coroutines' internal SharedFlowImpl: keeps the replay buffer that subclasses read and hands collecting to a MutableSharedFlow. */
open class s0_2<T>(private val replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) : SharedFlow<T> {
    private val flow = MutableSharedFlow<T>(replay, bufferCapacity - replay, onBufferOverflow)

    /** Circular buffer of the replayed values, a power of two long; null until the first value. */
    @JvmField
    protected var j: Array<Any?>? = null

    /** Index of the first replayed value. */
    @JvmField
    protected var k = 0L

    /** Number of replayed values held. */
    @JvmField
    protected var m = 0

    /** Index of the oldest value held. */
    protected fun p(): Long = k

    /** Emits [value] without suspending and keeps it as the newest replayed value; false when the flow refused it. */
    fun e(value: T): Boolean {
        if (!flow.tryEmit(value)) return false
        // Never grows, unlike kotlinx.coroutines' SharedFlowImpl buffer; replay 3 gives 4 slots.
        val buffer = j ?: arrayOfNulls<Any?>(Integer.highestOneBit(maxOf(replay, 1)) * 2).also { j = it }
        buffer[((k + m) and (buffer.size - 1).toLong()).toInt()] = value
        if (m < replay) m++ else k++
        return true
    }

    override val replayCache: List<T> get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
