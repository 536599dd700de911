package app.di

import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import store.LocalizedStore
import store.SkinStore

/**
 * Koin module providing SkinStore and LocalizedStore as factories.
 */
val RepositoryModule = module {
    // As factories, each lookup builds a new store instead of sharing a single instance.
    factory { SkinStore(repo = get()) }
    // The context is looked up under the "localized" qualifier, so a context with that name must
    // be registered.
    factory { LocalizedStore(appContext = get(StringQualifier("localized")), repo = get()) }
}
