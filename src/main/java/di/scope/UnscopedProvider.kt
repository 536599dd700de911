/*
 * Builds a fresh instance on every get by calling create directly, with no caching or locking.
 */
package di.scope

import org.koin.core.instance.ResolutionContext
import org.koin.core.definition.BeanDefinition

class UnscopedProvider<T : Any>(
    definition: BeanDefinition<*>
) : BaseProvider<T>(definition) {
    override fun get(context: ResolutionContext): T = create(context)
}
