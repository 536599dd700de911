/*
 * Invoked by a mediator source, it discards the value and triggers PurchaseAvailableSource to
 * refresh purchase availability for the view model.
 */
package billing.subscription

import androidx.lifecycle.MediatorLiveData

class RestoreRefresher(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
