package di.scope

import androidx.viewpager2.widget.d_2
import scopes.Scope

class ScopedProvider<T : Any>
protected constructor() : BaseProvider<T>(null) {

    /**
     * Resolution only succeeds when the context's scope qualifier equals this definition's
     * qualifier; any other scope throws IllegalStateException naming the scope id.
     */
    override fun get(context: d_2): T =
        when ((context.b as Scope).scopeQualifier) {
            definition!!.scopeQualifier -> {
                val creation = { throw NullPointerException() }
                synchronized(this) {
                    creation()
                }
            }

            else ->
                throw IllegalStateException(
                    "Wrong Scope: trying to open instance for ${(context.b as Scope).id} in $definition"
                )
        }

    override fun create(context: d_2): T {
        throw NullPointerException()
    }
}
