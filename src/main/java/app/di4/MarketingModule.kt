package app.di4

import app.data.repo.LanguageRepo
import app.data.repo.MarketingRepo
import introduction.IntroductionViewModel
import language.LanguageViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The first-run screens: the marketing and language repositories, the introduction's and the language screen's view models. */
val marketingModule = module {
    // Built with the application context, so the repository outlives any screen.
    single { MarketingRepo(androidContext()) }
    single { LanguageRepo(get()) }
    viewModel { IntroductionViewModel(get()) }
    viewModel { LanguageViewModel(get(), get()) }
}
