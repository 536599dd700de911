/** Stand-in for Play Billing's client: its product types and response codes. */
package com.android.billingclient.api

class BillingClient {
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
    }
}
