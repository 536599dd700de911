/*
 * Builds the OkHttp client that networkModule keeps as a single. Connect, read and write timeouts
 * are each 60 seconds. An AuthInterceptor built from the scope's AppConfig is added, so every
 * request through this client gets the Authorization header.
 */
package app.di4

import kotlin.jvm.functions.Function2
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.skins2.AppConfig

internal object HttpClientFactory : Function2<Scope, ParametersHolder, OkHttpClient> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        // The logging interceptor is resolved but not attached to the client
        scope.get<Interceptor>(named("loggingInterceptor"))
        // Resolved once here, so the interceptor holds the AppConfig singleton for the client's
        // whole life.
        val appConfig = scope.get<AppConfig>()
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .apply {
                interceptors().add(AuthInterceptor(appConfig))
            }
            .build()
    }
}
