/** Stand-in for the Bidon Google Ad Manager adapter's shrunk banner and interstitial classes: events go nowhere. */
package org.bidon.gam.impl

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.adapter.DemandAd

/** The banner adapter: its request factory, demand and view. */
class b_2(val d: DemandAd) {
    val a = RequestFactory()
    var f: AdManagerAdView? = null

    fun emitEvent(event: AdEvent) {}

    class RequestFactory {
        fun a(payload: String): AdManagerAdRequest? = AdManagerAdRequest.Builder().build()
    }
}

class a_2(adapter: b_2) : AdListener()

class j_2(val e: DemandAd) {
    fun emitEvent(event: AdEvent) {}
}
