package billing.subscription

import androidx.lifecycle.MediatorLiveData

/**
 * Recomputes purchase availability into liveData on every emission, ignoring its value.
 */
class SyncRefresher(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
