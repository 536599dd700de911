/** Stand-in for Play Billing's purchase-history record: the products bought, the token and the time. */
package com.android.billingclient.api

class PurchaseHistoryRecord(val products: List<String>, val purchaseToken: String, val purchaseTime: Long)
