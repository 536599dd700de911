/*
 * A LiveData source callback that drops its value and asks PurchaseAvailableSource to recompute
 * purchase availability on the given mediator.
 */
package billing.subscription

import androidx.lifecycle.MediatorLiveData

class PurchaseRefresher(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
