/** Stand-in for the SDK's caching provider used by app.factory.LazyProviderFactory: asks its delegate once and keeps the instance. */
package app.cache

import app.deferred.LazyValue
import app.inject.InstanceProvider

class CachedProvider<T>(private val delegate: InstanceProvider<T>) : InstanceProvider<T>, LazyValue {
    private var instance: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        if (instance === EMPTY) instance = delegate.get()
        return instance as T
    }

    companion object {
        @JvmField val EMPTY = Any()
    }
}
