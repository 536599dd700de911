/** Stand-in for Appodeal's (shrunk) ad type naming in analytics: the type's name in lower case. */
package com.appodeal.ads.analytics.impl

object a_2 {
    fun a(adType: String) = adType.lowercase()
}
