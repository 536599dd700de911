package app.di2

import android.content.Context
import appcontext.AppContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextDefinition :
    Function2<Scope, ParametersHolder, AppContextHolder> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AppContextHolder =
        AppContextHolder(scope.get<Context>())
}
