/*
 * Creates a single instance on the first get and returns that same instance afterwards. Locking on
 * the provider ensures concurrent first calls create it only once.
 */
package di.scope

import org.koin.core.instance.ResolutionContext
import org.koin.core.definition.BeanDefinition

class SingleProvider<T : Any>(
    definition: BeanDefinition<*>
) : BaseProvider<T>(definition) {
    @JvmField
    var instance: T? = null

    constructor() : this(throw NullPointerException())

    /**
     * Reuses a stored instance and falls back to base creation only when none exists yet.
     */
    override fun create(context: ResolutionContext): T = instance ?: super.create(context)

    override fun get(context: ResolutionContext): T = synchronized(this) {
        if (instance == null) {
            instance = create(context)
        }
    }.let { instance as? T } ?: throw IllegalStateException("Single instance created couldn't return value")
}
