/*
 * Routes each emitted value through h_2.H with the stored context, a value computed once from it,
 * and a lambda forwarding to the wrapped collector.
 */
package flow

import fh.a0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.h_2
import kotlinx.coroutines.flow.FlowCollector

class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    val contextState = a0_2.b(context)
    val emitter: suspend (T) -> Unit = { value -> collector.emit(value) }
    override suspend fun emit(value: T) {
        h_2.H(context, value, contextState, emitter)
    }
}
