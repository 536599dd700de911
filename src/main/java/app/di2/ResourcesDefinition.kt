/*
 * A Koin definition that resolves the LocaleManager and the plain Context, localizes that Context,
 * and returns its Resources instead of the Context itself.
 */
package app.di2

import android.content.Context
import android.content.res.Resources
import locale.LocaleManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourcesDefinition :
    Function2<Scope, ParametersHolder, Resources> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Resources {
        val manager = scope.get<LocaleManager>()
        val host = scope.get<Context>()
        val localeAwareContext = manager.localize(host)
        return localeAwareContext.resources
    }
}
