/*
 * Builds SkinRepositoryImpl by resolving four dependencies from the Koin scope: the application
 * context, remote config, the SkinApi service and the SkinDao, each passed by named argument.
 */
package app.di4

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.skins2.SkinRepositoryImpl

internal object RepositoryFactory : Function2<Scope, ParametersHolder, SkinRepositoryImpl> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SkinRepositoryImpl =
        SkinRepositoryImpl(
            applicationContext = scope.get(),
            remoteConfigRepo = scope.get(),
            skinApiService = scope.get(),
            skinDao = scope.get()
        )
}
