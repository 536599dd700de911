/*
 * Supplies SkinDao by reading the skinDao property of the scope's SkinDatabase, so every DAO
 * lookup shares that one database.
 */
package app.di4

import dao.SkinDao
import kotlin.jvm.functions.Function2
import mini.tools.minecrafthdskins.data.local.SkinDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SkinDaoFactory : Function2<Scope, ParametersHolder, SkinDao> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SkinDao =
        scope.get<SkinDatabase>().skinDao
}
