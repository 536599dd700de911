/** Stand-in for Unity Ads' SCAR bidding manager: called members only, no SDK work. */
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager {
    companion object {
        @JvmStatic fun b(manager: BiddingBaseManager, token: String) {}
        @JvmStatic fun a(manager: BiddingBaseManager?, signals: com.unity3d.services.ads.gmascar.models.BiddingSignals?) {}
    }
}
