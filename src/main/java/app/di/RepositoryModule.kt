package app.di

import app.skins2.SkinRepositoryImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import store.LocalizedStore

/**
 * Koin module providing the skin store (SkinRepositoryImpl) and LocalizedStore as factories.
 */
val RepositoryModule = module {
    // As factories, each lookup builds a new store instead of sharing a single instance.
    factory { SkinRepositoryImpl(get(), get(), get(), get()) }
    // The context is looked up under the "localized" qualifier, so a context with that name must
    // be registered.
    factory { LocalizedStore(appContext = get(StringQualifier("localized")), repo = get()) }
}
