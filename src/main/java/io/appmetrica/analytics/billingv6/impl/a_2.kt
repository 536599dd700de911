/*
 * Runs once billing setup reports back. On an OK response it creates one task per product type,
 * INAPP then SUBS, and registers each in the handler's shared holder d. It then posts each task to
 * the UI executor wrapped in c_2.
 */
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable

class a_2(
  val a: d_2,
  val b: BillingResult
) : SafeRunnable() {

  override fun runSafety() {
    val billingHandler = a
    val billingResult = b
    // Any other response code ends the run and starts no tasks.
    if (billingResult.responseCode == BillingResponseCode.OK) {
      for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
        val holder = billingHandler.d
        val task = p_2(billingHandler.a, billingHandler.b, billingHandler.c, type, holder)
        holder.c.add(task)
        billingHandler.c.uiExecutor.execute(
          c_2(billingHandler, type, task)
        )
      }
    }
  }
}
