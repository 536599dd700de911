/** Stand-in for the Bidon BidMachine adapter's shrunk banner and listener: events go nowhere. */
package org.bidon.bidmachine.impl

import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.bidmachine.banner.BannerView
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.adapter.DemandAd
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.stats.models.BidType

/** The banner ad: its demand, request, view and format. */
class a_2(val c: DemandAd) {
    var d: BannerRequest? = null
    var e: BannerView? = null
    var f: BannerFormat? = null

    fun emitEvent(event: AdEvent) {}

    companion object {
        @JvmStatic fun a(format: BannerFormat) = when (format) {
            BannerFormat.LeaderBoard -> BannerSize.Size_728x90
            BannerFormat.MRec -> BannerSize.Size_300x250
            else -> BannerSize.Size_320x50
        }
    }
}

class c_2(banner: a_2, bidType: BidType) : BannerRequest.AdRequestListener
