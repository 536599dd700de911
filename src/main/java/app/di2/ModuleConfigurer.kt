package app.di2

import android.content.Context
import android.content.res.Resources
import app.MiniApplication
import locale.LocaleManager
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

object ModuleConfigurer :
    Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Singles are created once; the two factories below rebuild on each get.
        module.single<MiniApplication>(definition = ApplicationDefinition)
        module.single<LocaleManager>(definition = LocaleManagerDefinition)
        // The qualifier keeps this Context apart from the plain one that
        // LocalizedContextDefinition itself resolves.
        module.factory<Context>(StringQualifier("localized"), LocalizedContextDefinition)
        module.factory<Resources>(definition = ResourcesDefinition)
    }
}
