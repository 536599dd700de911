/*
 * A Koin definition that builds a LocaleManager from the MiniApplication in the same scope, so
 * that binding must be resolvable first.
 */
package app.di2

import app.MiniApplication
import locale.LocaleManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocaleManagerDefinition :
    Function2<Scope, ParametersHolder, LocaleManager> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): LocaleManager =
        LocaleManager(scope.get<MiniApplication>())
}
