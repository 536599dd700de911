package mini.moon.iapv4

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Stand-in for the Play Billing data source: the store lists the app's products with their prices
 * and nothing is bought; only [setPurchased], called by a test, makes a purchase.
 */
class BillingDataSource {
    private val prices = mapOf(
        "premium_weekly" to "$1.99",
        "premium_monthly" to "$4.99",
        "premium_yearly" to "$19.99",
        "premium" to "$29.99",
        "skin" to "$0.99",
        "donate" to "$2.99"
    )
    private val owned = MutableStateFlow(emptySet<String>())

    /** The ids of the products owned. */
    val purchasedProducts: MutableStateFlow<Set<String>> get() = owned

    /** The product id of each purchase that succeeds. */
    val purchaseSuccess = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    /** Whether the product is owned. */
    fun productFlow(productId: String): Flow<Boolean> = owned.map { productId in it }

    /** Each product's owned state, by product id. */
    val flows: Map<String, Flow<Boolean>> get() = prices.keys.associateWith { productFlow(it) }

    fun priceFlow(productId: String): Flow<String?> = flowOf(price(productId))

    fun price(productId: String): String? = prices[productId]

    /** The store's purchase screen: it does not open here, and nothing is bought; the request is logged. */
    fun launchBillingFlow(activity: Activity, productId: String) {
        Log.i("Billing", "purchase flow: $productId")
    }

    /** A purchase of [productId] that went through. */
    fun setPurchased(productId: String) {
        owned.value = owned.value + productId
        purchaseSuccess.tryEmit(productId)
    }
}
