package app

import android.app.Application
import android.content.Context
import ads.config.AdConfiguration
import mini.moon.ads.AdsHolder
import app.di4.apiModule
import app.di4.dataModule
import app.di4.networkModule
import app.di4.marketingModule
import app.di4.repositoryModule
import crash.CrashReporter
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: keeps its instance and context for the app's code and starts Koin with the app's modules. */
class MiniApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        CrashReporter.instance = CrashReporter()
        AdsHolder.adConfig = AdConfiguration()
        startKoin {
            androidContext(this@MiniApplication)
            modules(app.di2.module, networkModule, apiModule, dataModule, repositoryModule, marketingModule)
        }
    }

    companion object {
        var instance: MiniApplication? = null
        var appContext: Context? = null
    }
}
