/** Stand-in for AppMetrica's billing info: one purchase of a product. */
package io.appmetrica.analytics.billinginterface.internal

enum class ProductType { INAPP, SUBS, UNKNOWN }

class BillingInfo(val type: ProductType, val productId: String, val purchaseToken: String, val purchaseTime: Long, val sendTime: Long)
