package billing

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mini.moon.iapv4.BillingDataSource

/** The app's view of billing: what is owned, and the products' prices. */
class BillingRepository(val billingDataSource: BillingDataSource) {

    /** Whether the store gives the product's price details, which a plan needs to be offered. */
    fun priceFlow(productId: String): Flow<Boolean> = billingDataSource.priceFlow(productId).map { it != null }

    fun priceAsync(productId: String): Deferred<String?> = CompletableDeferred(billingDataSource.price(productId))
}
