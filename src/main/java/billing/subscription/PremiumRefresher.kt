/*
 * Adapts a LiveData source callback: it ignores the arriving value and has PurchaseAvailableSource
 * recompute the mediator's purchase availability.
 */
package billing.subscription

import androidx.lifecycle.MediatorLiveData

class PremiumRefresher(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
