package flow

import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx.coroutines' internal SafeCollector: the context a flow is collected in. */
class SafeCollector<T>(@JvmField val collectContext: CoroutineContext)
