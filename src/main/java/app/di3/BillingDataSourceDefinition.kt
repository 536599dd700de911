package app.di3

import cn.h_2
import kotlin.jvm.functions.Function2
import mini.moon.iapv4.BillingDataSource
import app.ui.BillingSourceViewModel
import zm.a_2

/**
 * Parameters are ignored. Only the BillingDataSource resolved from the scope is needed.
 */
val BillingDataSourceDefinition: Function2<h_2, a_2, BillingSourceViewModel> =
    { scope, _ -> 
        val source: BillingDataSource = scope.a(null, BillingDataSource::class, null)
            BillingSourceViewModel(source)
}
