/*
 * Koin factory definition that takes a SKU string as its first parameter, looks up that SKU's flow
 * in the scope's BillingDataSource and returns a new PurchaseViewModel.
 */
package app.di3

import androidx.lifecycle.asLiveData
import org.koin.core.scope.Scope
import jk.SkuStateFlow
import mini.moon.iapv4.BillingDataSource
import ok.PurchaseViewModel
import org.koin.core.parameter.ParametersHolder

val PurchaseViewModelDefinition: Function2<Scope, ParametersHolder, PurchaseViewModel> = { scope, params ->
    val sku: String = params.elementAt(0, String::class)
    val source: BillingDataSource = scope.get(BillingDataSource::class, null, null)
    val viewModel = PurchaseViewModel()
    val flow = source.flows[sku]!!
    SkuStateFlow(flow, source).asLiveData()
    viewModel
}
