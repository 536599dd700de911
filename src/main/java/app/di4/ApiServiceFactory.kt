/*
 * Koin factory for the SkinApi Retrofit service: it takes a new Retrofit builder, sets the base
 * URL from skinServerUrl, then builds and creates the service.
 */
package app.di4

import api.SkinApi
import app.skins2.skinServerUrl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ApiServiceFactory : Function2<Scope, ParametersHolder, SkinApi> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SkinApi =
        scope.get<Retrofit.Builder>()
            .baseUrl(skinServerUrl(scope.get()))
            .build()
            .create(SkinApi::class.java)
}
