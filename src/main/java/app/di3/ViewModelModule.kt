package app.di3

import app.ui.BillingSourceViewModel
import ok.PurchaseViewModel
import qk.SubscriptionViewModel

// Each view model is registered as a factory definition in the root scope.
val appModule: ym.a_2 = am.f_2.n { module: ym.a_2 ->
    val kind = um.c_2.Factory
    val purchaseClass = PurchaseViewModel::class
    val rootQualifier = bn.a_2.c
    // Each view model is registered with kind Factory under the root qualifier, and the same
    // pattern repeats below.
    val purchaseDefinition = um.a_2(rootQualifier, purchaseClass, null, PurchaseViewModelDefinition, kind)
    // The lookup key uses the same class and qualifier as the definition, so both must match.
    module.a(am.f_2.k(purchaseClass, null, rootQualifier), wm.a_2(purchaseDefinition), false)
    val billingClass = BillingSourceViewModel::class
    val billingDefinition = um.a_2(rootQualifier, billingClass, null, BillingDataSourceDefinition, kind)
    module.a(am.f_2.k(billingClass, null, rootQualifier), wm.a_2(billingDefinition), false)
    val subscriptionClass = SubscriptionViewModel::class
    val subscriptionDefinition = um.a_2(rootQualifier, subscriptionClass, null, SubscriptionViewModelDefinition, kind)
    module.a(am.f_2.k(subscriptionClass, null, rootQualifier), wm.a_2(subscriptionDefinition), false)
}
