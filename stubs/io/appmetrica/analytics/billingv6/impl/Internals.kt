/** Stand-in for AppMetrica's shrunk billing-v6 internals: the store has no purchase history, so no purchase is reported. */
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import io.appmetrica.analytics.billinginterface.internal.BillingInfo
import java.util.concurrent.Executor

class BillingConfig

/** The purchases already reported, by product id. */
class BillingInfoManager {
    val sent = HashMap<String, BillingInfo>()
}

class UpdatePolicy {
    fun getBillingInfoToUpdate(config: BillingConfig, history: Map<String, BillingInfo>, manager: BillingInfoManager) =
        history.filterKeys { it !in manager.sent }
}

class UtilsProvider(val uiExecutor: Executor, val updatePolicy: UpdatePolicy, val billingInfoManager: BillingInfoManager)

/** The listeners waiting on the billing connection. */
class ConnectionHolder {
    val c = HashSet<Any>()

    fun a(listener: Any) {
        c.remove(listener)
    }
}

class d_2(val a: BillingConfig, val b: BillingClient, val c: UtilsProvider, val d: ConnectionHolder)

class p_2(val a: BillingConfig, val b: BillingClient, val c: UtilsProvider, val d: String, val e: ConnectionHolder)

/** Asks for the purchase history of one product type; the store answers with none. */
class c_2(val a: d_2, val b: String, val c: p_2) : Runnable {
    override fun run() = l_2(c, BillingResult(BillingClient.BillingResponseCode.OK), emptyList()).run()
}

class k_2(val a: String, val b: BillingClient, val c: UtilsProvider, val d: () -> Unit, val e: List<PurchaseHistoryRecord>, val f: ConnectionHolder)

/** Asks for the product details of the purchases to report, then reports them. */
class o_2(val a: p_2, val b: List<String>, val c: k_2) : Runnable {
    override fun run() = c.d()
}

object t_2 {
    @JvmStatic
    fun a(history: Map<String, BillingInfo>, toUpdate: Map<String, BillingInfo>, type: String, manager: BillingInfoManager) {
        manager.sent.putAll(toUpdate)
    }
}
