package di.scope

import org.koin.core.instance.ResolutionContext as d_2
import org.koin.core.scope.Scope

class ScopedProvider<T : Any>
protected constructor() : BaseProvider<T>(null) {

    /**
     * Resolution only succeeds when the context's scope qualifier equals this definition's
     * qualifier; any other scope throws IllegalStateException naming the scope id.
     */
    override fun get(context: d_2): T =
        when ((context.scope as Scope).scopeQualifier) {
            definition!!.scopeQualifier -> {
                val creation = { throw NullPointerException() }
                synchronized(this) {
                    creation()
                }
            }

            else ->
                throw IllegalStateException(
                    "Wrong Scope: trying to open instance for ${(context.scope as Scope).id} in $definition"
                )
        }

    override fun create(context: d_2): T {
        throw NullPointerException()
    }
}
