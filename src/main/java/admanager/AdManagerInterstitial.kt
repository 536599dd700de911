package admanager

import admob.AdmobInterstitial
import base.InterstitialAd

/** Google Ad Manager interstitials: the same Google Mobile Ads interstitial, with an Ad Manager unit. */
object AdManagerInterstitial {
    /**
     * Each call makes a new ad, which holds at most one loaded interstitial.
     */
    fun create(unitId: String): InterstitialAd = AdmobInterstitial(unitId)
}
