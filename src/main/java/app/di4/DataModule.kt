/*
 * Koin module with one Room database and the SkinDao taken from it.
 */
package app.di4

import dao.SkinDao
import mini.tools.minecrafthdskins.data.local.SkinDatabase
import org.koin.dsl.module

val dataModule = module {

    single<SkinDatabase> { SkinDatabaseFactory.invoke(this, it) }

    single<SkinDao> { SkinDaoFactory.invoke(this, it) }
}
