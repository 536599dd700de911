package app.di3

import app.launch.BaseViewModel
import app.recommendation.adapter.RecommendedAppListType
import app.remoteconfig.RemoteConfig
import app.skins2.AppConfig
import app.ui.BillingViewModel
import billing.BillingRepository
import billing.subscription.SubscriptionViewModel
import com.google.gson.Gson
import data.RecommendationConfig
import mini.moon.iapv4.BillingDataSource
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Billing, the premium state's view models, the plain screen view model and the recommended-apps settings. */
val premiumModule = module {
    single { BillingDataSource() }
    single { BillingRepository(get()) }
    viewModel { SubscriptionViewModel(get(), get()) }
    viewModel { BillingViewModel(get()) }
    viewModel { BaseViewModel() }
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
