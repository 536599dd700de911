/*
 * Returns a Retrofit builder with a Gson converter and the scope's OkHttp client but no base URL,
 * so callers must set one before build. It makes its own Gson, not the module singleton.
 */
package app.di4

import com.google.gson.Gson
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitBuilderFactory : Function2<Scope, ParametersHolder, Retrofit.Builder> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(scope.get())
}
