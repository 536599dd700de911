package di.scope

import org.koin.core.instance.ResolutionContext as d_2
import org.koin.core.definition.BeanDefinition

class UnscopedProvider<T : Any>(
    definition: BeanDefinition<*>
) : BaseProvider<T>(definition) {
    /**
     * Builds a fresh instance on every call; nothing is cached between calls.
     */
    override fun get(context: d_2): T = create(context)
}
