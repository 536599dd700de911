/** Stand-in for Play Billing's product details listener. */
package com.android.billingclient.api

interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<*>?)
}
