package billing

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import android.app.Activity
import app.MiniApplication
import hdskins.minecraft.pe.free.R
import mini.moon.iapv4.BillingDataSource

/** The app's view of billing: what is owned, and the products' prices. */
class BillingRepository(val billingDataSource: BillingDataSource) {

    /** Whether the store gives the product's price details, which a plan needs to be offered. */
    fun priceFlow(productId: String): Flow<Boolean> = billingDataSource.priceFlow(productId).map { it != null }

    /** Whether [productId] must still be bought: true until it is owned. */
    fun isPurchaseRequired(productId: String): Flow<Boolean?> = billingDataSource.productFlow(productId).map { !it }

    /** The offer to buy [productId], with its price. */
    fun getPurchaseMessage(productId: String): Flow<String> = billingDataSource.priceFlow(productId).map {
        // A price not yet known becomes an empty string in the message, and appContext must be set
        // before this runs.
        MiniApplication.appContext!!.getString(R.string.premium_skin_message, it ?: "")
    }

    /** Opens the store's purchase screen for [productId]. */
    fun launch(activity: Activity, productId: String) = billingDataSource.launchBillingFlow(activity, productId)

    /**
     * The price is read once, at the call, into an already completed Deferred, so a later price
     * does not update it.
     */
    fun priceAsync(productId: String): Deferred<String?> = CompletableDeferred(billingDataSource.price(productId))
}
