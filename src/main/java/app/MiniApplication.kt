/*
 * Sets the app-wide statics, then starts Koin. The static instance, context, crash reporter, ad
 * configuration and AdsHub are set before startKoin, so code run during module setup can read
 * them. The last inline module adds view models, a single remote-config repository and rating
 * preferences to the listed modules.
 */
package app

import app.recommendation.mapper.RecommendationMapper
import home.HomeViewModel
import android.app.Application
import android.content.Context
import androidx.work.Configuration
import ads.config.AdConfiguration
import mini.moon.ads.AdsHolder
import adcore.AdsHub
import app.data.repo.CoreRemoteConfigRepoImpl
import app.di4.apiModule
import app.guide.GuideViewModel
import app.di4.dataModule
import app.di4.networkModule
import app.di4.marketingModule
import app.di4.repositoryModule
import crash.CrashReporter
import nl.SplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The application: keeps its instance and context for the app's code, starts Koin with the app's modules
 * and gives WorkManager its configuration.
 */
class MiniApplication : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Kept as the application context, so holding it statically does not keep an activity
        // alive.
        appContext = applicationContext
        CrashReporter.instance = CrashReporter()
        AdsHolder.adConfig = AdConfiguration()
        AdsHub.instance = AdsHub(this)
        startKoin {
            androidContext(this@MiniApplication)
            modules(
                app.di2.module, networkModule, apiModule, dataModule, repositoryModule, marketingModule,
                app.di3.premiumModule, app.di3.appModule, app.gallery.launcherModule, app.di.ViewModelModule, module {
                    viewModel { SplashViewModel() }
                    // Created once, on first request, with the Android context and two instances
                    // that Koin resolves from the other modules.
                    single<app.data.repo.AppConfig> { CoreRemoteConfigRepoImpl(androidContext(), get(), get()) }
                    viewModel { GuideViewModel(get()) }
                    factory { RecommendationMapper(get(), get()) }
                    viewModel { HomeViewModel(get(), get(), get(), get()) }
                    single { ratings.RatingPrefs(androidContext()) }
                }
            )
        }
    }

    companion object {
        /**
         * Both stay null until onCreate runs. AnalyticsLogger.logError reads appContext with !!
         * and throws before that.
         */
        var instance: MiniApplication? = null
        var appContext: Context? = null
    }
}
