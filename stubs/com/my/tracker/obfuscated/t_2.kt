/** Stand-in for myTracker's shrunk billing tracker: nothing is tracked. */
package com.my.tracker.obfuscated

import com.android.billingclient.api.BillingResult

class t_2 {
    companion object {
        @JvmStatic fun b(tracker: t_2, billingResult: BillingResult, details: List<*>?) {}
    }
}
