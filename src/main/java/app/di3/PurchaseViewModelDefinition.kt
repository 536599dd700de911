package app.di3

import androidx.lifecycle.asLiveData
import cn.h_2
import jk.SkuStateFlow
import kotlin.jvm.functions.Function2
import mini.moon.iapv4.BillingDataSource
import ok.PurchaseViewModel
import zm.a_2

/**
 * Parameter 0 must be a sku with an entry in source.flows. A missing key throws at the !!.
 */
val PurchaseViewModelDefinition: Function2<h_2, a_2, PurchaseViewModel> = { scope, params ->
    val sku: String = params.a(0, String::class)
    val source: BillingDataSource = scope.a(null, BillingDataSource::class, null)
    val viewModel = PurchaseViewModel()
    val flow = source.flows[sku]!!
    SkuStateFlow(flow, source).asLiveData()
    viewModel
}
