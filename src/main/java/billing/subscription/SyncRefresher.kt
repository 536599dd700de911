package billing.subscription

import androidx.lifecycle.d0_2

/**
 * Recomputes purchase availability into liveData on every emission, ignoring its value.
 */
class SyncRefresher(
    private val liveData: d0_2<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
