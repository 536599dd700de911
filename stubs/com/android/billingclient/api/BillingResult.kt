/** Stand-in for Play Billing's result of a request: its response code. */
package com.android.billingclient.api

class BillingResult(val responseCode: Int)
