/*
 * Builds the Room database stored under the name skin_database, using the Context resolved from
 * the scope. No migrations or callbacks are set on the builder. dataModule keeps the result as one
 * shared instance.
 */
package app.di4

import android.content.Context
import androidx.room.Room
import kotlin.jvm.functions.Function2
import mini.tools.minecrafthdskins.data.local.SkinDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SkinDatabaseFactory : Function2<Scope, ParametersHolder, SkinDatabase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SkinDatabase =
        Room.databaseBuilder(
            context = scope.get<Context>(),
            klass = SkinDatabase::class.java,
            name = "skin_database"
        ).build()
}
