package billing.subscription

import androidx.lifecycle.d0_2

/**
 * Any emission triggers a fresh purchase availability update; the value is unused.
 */
class PurchaseRefresher(
    private val liveData: d0_2<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
