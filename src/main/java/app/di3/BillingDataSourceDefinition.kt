/*
 * Koin definition that builds the app.ui billing view model from the scope's BillingDataSource and
 * ignores any passed parameters.
 */
package app.di3

import org.koin.core.scope.Scope
import mini.moon.iapv4.BillingDataSource
import app.ui.BillingViewModel as BillingSourceViewModel
import org.koin.core.parameter.ParametersHolder

val BillingDataSourceDefinition: Function2<Scope, ParametersHolder, BillingSourceViewModel> =
    { scope, _ -> 
        val source: BillingDataSource = scope.get(BillingDataSource::class, null, null)
            BillingSourceViewModel(source)
}
