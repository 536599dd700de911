/** Stand-in for the Bidon SDK's adapter types: ad events and the demand an adapter serves. */
package org.bidon.sdk.adapter

import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.AdValue
import org.bidon.sdk.config.BidonError

sealed class AdEvent {
    class Fill(val ad: Ad) : AdEvent()

    class LoadFailed(val cause: BidonError) : AdEvent()

    class PaidRevenue(val ad: Ad, val adValue: AdValue) : AdEvent()
}

class DemandId(val demandId: String)

/** The demand of one adapter and the ad it holds, if one is loaded. */
class DemandAd(val demandId: DemandId, private val ad: Ad? = null) {
    fun getAd(): Ad? = ad
}
