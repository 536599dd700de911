/*
 * Handles the purchase history for one product type. On an OK response with a non-null list, each
 * product of each record becomes a BillingInfo, keyed by product id. The update policy then picks
 * which of them need updating. If none do, the map goes straight to t_2.a. Otherwise a k_2 task
 * that calls t_2.a later is registered and posted through o_2 on the UI executor.
 */
package io.appmetrica.analytics.billingv6.impl

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import io.appmetrica.analytics.billinginterface.internal.BillingInfo
import io.appmetrica.analytics.billinginterface.internal.ProductType
import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable

class l_2(
  val a: p_2,
  val b: BillingResult,
  val c: List<PurchaseHistoryRecord>?
) : SafeRunnable() {

  override fun runSafety() {
    val historyTask = a
    val billingResult = b
    val list = c
    if (billingResult.responseCode == BillingResponseCode.OK && list != null) {
      val map = LinkedHashMap<String, BillingInfo>()

      for (historyRecord in list) {
        for (productId in historyRecord.products) {
          val type = when (historyTask.d) {
            "inapp" -> ProductType.INAPP
            "subs" -> ProductType.SUBS
            else -> ProductType.UNKNOWN
          }

          val billingInfo = BillingInfo(
            type,
            productId,
            historyRecord.purchaseToken,
            historyRecord.purchaseTime,
            0L
          )

          // Duplicate product ids overwrite earlier entries, so the last record in list order
          // wins.
          map[billingInfo.productId] = billingInfo
        }
      }

      val list2 = historyTask.c.updatePolicy.getBillingInfoToUpdate(
        historyTask.a,
        map,
        historyTask.c.billingInfoManager
      )

      if (list2.isEmpty()) {
        t_2.a(map, list2, historyTask.d, historyTask.c.billingInfoManager)
      } else {
        val productIds = list2.keys.toList()
        val task = k_2(
          historyTask.d,
          historyTask.b,
          historyTask.c,
          {
            t_2.a(map, list2, historyTask.d, historyTask.c.billingInfoManager)
          },
          list,
          historyTask.e
        )

        historyTask.e.c.add(task)
        historyTask.c.uiExecutor.execute(
          o_2(historyTask, productIds, task)
        )
      }
    }
    // Reached on every outcome, including a failed or null result, so the holder's e.a is called
    // for each task.
    historyTask.e.a(historyTask)
  }
}
