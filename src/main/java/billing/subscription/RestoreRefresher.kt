package billing.subscription

import androidx.lifecycle.d0_2

/**
 * Discards the emitted value and re-runs the purchase availability update.
 */
class RestoreRefresher(
    private val liveData: d0_2<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
