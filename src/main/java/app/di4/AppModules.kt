/*
 * Koin networking modules: a logging interceptor under a name qualifier, one shared OkHttp client,
 * and one SkinApi. A factory supplies the Retrofit builder, so each lookup gets a new builder and
 * a base URL set on one is never seen by another.
 */
package app.di4

import api.SkinApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {
    single<Interceptor>(named("loggingInterceptor")) { LoggingInterceptorFactory.invoke(this, it) }

    single<OkHttpClient> { HttpClientFactory.invoke(this, it) }

    factory<Retrofit.Builder> { RetrofitBuilderFactory.invoke(this, it) }
}

val apiModule = module {

    single<SkinApi> { ApiServiceFactory.invoke(this, it) }
}
