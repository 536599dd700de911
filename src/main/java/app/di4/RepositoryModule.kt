/*
 * Koin module for app-level objects: the skin repository bound as SkinService, AppConfig, a
 * LazyRemoteConfig bound as RemoteConfig, and one Gson. SkinUiMapper is built anew on each lookup.
 */
package app.di4

import app.recommendation.mapper.SkinUiMapper
import app.remoteconfig.LazyRemoteConfig
import app.remoteconfig.RemoteConfig
import com.google.gson.Gson
import org.koin.dsl.module
import app.skins2.AppConfig
import app.skins2.SkinService

val repositoryModule = module {

    single<SkinService> { RepositoryFactory.invoke(this, it) }

    single<AppConfig> { AppConfigFactory.invoke(this, it) }

    single<RemoteConfig> { LazyRemoteConfig() }

    single { Gson() }

    factory { SkinUiMapper(get()) }
}
