/*
 * Registers billing as singletons, the base view model, and a factory that reads the
 * recommended-apps settings from remote config each time a RecommendationConfig is requested.
 */
package app.di3

import app.launch.BaseViewModel
import app.recommendation.adapter.RecommendedAppListType
import app.remoteconfig.RemoteConfig
import app.skins2.AppConfig
import billing.BillingRepository
import com.google.gson.Gson
import data.RecommendationConfig
import mini.moon.iapv4.BillingDataSource
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Billing (its view models are in [appModule]), the plain screen view model and the recommended-apps settings. */
val premiumModule = module {
    single { BillingDataSource() }
    single { BillingRepository(get()) }
    viewModel { BaseViewModel() }
    // An empty recommended_apps string skips parsing. A Gson result of null also falls back to an
    // empty list, so apps is never null.
    factory {
        val remoteConfig = get<RemoteConfig>()
        val apps = remoteConfig.getString("recommended_apps").takeIf { it.isNotEmpty() }
            ?.let { get<Gson>().fromJson(it, RecommendedAppListType()) }
        RecommendationConfig(
            enable = remoteConfig.getBoolean("is_enabled_more_apps"),
            isLaunchInAppUpdate = get<AppConfig>().isInternalMoreApps(),
            moreAppUrl = get<AppConfig>().moreAppsLink(),
            apps = apps ?: emptyList()
        )
    }
}
