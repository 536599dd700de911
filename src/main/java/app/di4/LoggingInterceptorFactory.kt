/*
 * Creates an OkHttp logging interceptor at BODY level, which logs request and response lines,
 * headers and bodies; networkModule registers it under a name qualifier.
 */
package app.di4

import kotlin.jvm.functions.Function2
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoggingInterceptorFactory : Function2<Scope, ParametersHolder, HttpLoggingInterceptor> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
}
