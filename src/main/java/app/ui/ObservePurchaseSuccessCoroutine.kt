/*
 * Collects the data source's purchase-success flow and sends one unit event on the view model for
 * every emission.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ObservePurchaseSuccessCoroutine(
    private val viewModel: BillingViewModel
) {
    suspend fun observe() {
        viewModel.billingDataSource.purchaseSuccess
            .collect(PurchaseSuccessCollector(viewModel))
    }

    class PurchaseSuccessCollector(
        private val viewModel: BillingViewModel
    ) : FlowCollector<String?> {
        /**
         * The emitted value, including null, is ignored, so every emission triggers exactly one
         * event.
         */
        override suspend fun emit(value: String?) {
            viewModel.purchaseSuccessEvents.send(Unit)
        }
    }
}
