package di.scope

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.ResolutionContext
import org.koin.core.parameter.emptyParametersHolder

/** Stand-in for Koin's InstanceFactory base: resolves instances of one bean definition. */
abstract class BaseProvider<T : Any>(@JvmField val definition: BeanDefinition<*>?) {
    abstract fun get(context: ResolutionContext): T

    /** Builds a new instance through the definition, in the context's scope and with its parameters. */
    @Suppress("UNCHECKED_CAST")
    open fun create(context: ResolutionContext): T =
        definition!!.definition(context.scope, context.parameters ?: emptyParametersHolder()) as T
}
