/*
 * Any emission from its source, whatever the value, makes PurchaseAvailableSource recalculate the
 * mediator's purchase-available state.
 */
package billing.subscription

import androidx.lifecycle.MediatorLiveData

class ReloadRefresher(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: SubscriptionViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        SubscriptionViewModel.PurchaseAvailableSource.updatePurchaseAvailable(liveData, viewModel)
    }
}
