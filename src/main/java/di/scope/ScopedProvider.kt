/*
 * Resolves instances only for the scope whose qualifier matches its definition's. A request from
 * any other scope fails with IllegalStateException naming that scope's id and the definition.
 */
package di.scope

import org.koin.core.instance.ResolutionContext

class ScopedProvider<T : Any>
protected constructor() : BaseProvider<T>(null) {

    override fun get(context: ResolutionContext): T =
        when (context.scope.scopeQualifier) {
            definition!!.scopeQualifier -> {
                val creation = { throw NullPointerException() }
                // Locking on the provider makes concurrent requests in the same scope run one at a
                // time.
                synchronized(this) {
                    creation()
                }
            }

            else ->
                throw IllegalStateException(
                    "Wrong Scope: trying to open instance for ${context.scope.id} in $definition"
                )
        }

    override fun create(context: ResolutionContext): T {
        throw NullPointerException()
    }
}
