package app.di3

import org.koin.core.scope.Scope
import billing.subscription.SubscriptionViewModel
import org.koin.core.parameter.ParametersHolder

/**
 * Parameters are ignored; the resources and the billing repository come from the scope.
 */
val SubscriptionViewModelDefinition:Function2<Scope, ParametersHolder, SubscriptionViewModel> = { scope, _ ->
    SubscriptionViewModel(scope.get(), scope.get())
}
