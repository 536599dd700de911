package app.di4

import okhttp3.Interceptor
import okhttp3.Response
import app.skins2.AppConfig

// Adds the skin token from the app config as the Authorization header of every request
internal class AuthInterceptor(private val appConfig: AppConfig) : Interceptor {

    /**
     * addHeader keeps any existing Authorization header; the token is reread on every request.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain
        .request()
        .newBuilder()
        .addHeader("Authorization", appConfig.getSkinToken())
        .build()
        .let(chain::proceed)
}
