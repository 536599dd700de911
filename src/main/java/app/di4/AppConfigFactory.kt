/*
 * Koin factory for AppConfigImpl; it resolves both constructor arguments from the scope by their
 * inferred parameter types.
 */
package app.di4

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.skins2.AppConfigImpl

internal object AppConfigFactory : Function2<Scope, ParametersHolder, AppConfigImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AppConfigImpl =
        AppConfigImpl(scope.get(), scope.get())
}
