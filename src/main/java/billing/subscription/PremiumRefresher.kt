package billing.subscription

import androidx.lifecycle.d0_2

/**
 * Ignores the emitted value and recomputes purchase availability into liveData.
 */
class PremiumRefresher(
    private val liveData: d0_2<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
