/*
 * A Koin definition that resolves the LocaleManager and the plain Context from the scope and
 * returns the Context that LocaleManager.localize produces for that host.
 */
package app.di2

import android.content.Context
import locale.LocaleManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalizedContextDefinition :
    Function2<Scope, ParametersHolder, Context> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Context {
        val manager = scope.get<LocaleManager>()
        val host = scope.get<Context>()
        return manager.localize(host)
    }
}
