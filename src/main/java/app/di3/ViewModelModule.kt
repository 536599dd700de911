package app.di3

import app.ui.BillingViewModel as BillingSourceViewModel
import ok.PurchaseViewModel
import billing.subscription.SubscriptionViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// Each view model is registered as a factory definition in the root scope.
val appModule: Module = module {
    factory<PurchaseViewModel>(definition = PurchaseViewModelDefinition)
    viewModel<BillingSourceViewModel>(definition = BillingDataSourceDefinition)
    viewModel<SubscriptionViewModel>(definition = SubscriptionViewModelDefinition)
}
