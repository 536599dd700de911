/*
 * Forwards purchase-success signals from the billing data source into a one-shot UI event for as
 * long as the view model lives.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.SingleEvent
import kotlinx.coroutines.launch
import mini.moon.iapv4.BillingDataSource

class BillingViewModel(
    val billingDataSource: BillingDataSource,
) : ViewModel() {

    val purchaseSuccessEvents = SingleEvent<Unit>()

    init {
        // Collection is cancelled together with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            ObservePurchaseSuccessCoroutine(this@BillingViewModel).observe()
        }
    }
}
