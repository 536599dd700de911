/*
 * A Koin definition that resolves the plain Context from the scope and casts it to
 * MiniApplication, so any other kind of Context throws ClassCastException.
 */
package app.di2

import android.content.Context
import app.MiniApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationDefinition :
    Function2<Scope, ParametersHolder, MiniApplication> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): MiniApplication =
        scope.get<Context>() as MiniApplication
}
