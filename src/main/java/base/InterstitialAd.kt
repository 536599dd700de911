package base

import android.app.Activity
import di.AdShowCallback

/** An interstitial of one ad network: loads, then shows once. */
interface InterstitialAd {
    /**
     * Returns an InterstitialAd, so a call can go straight from load to show.
     */
    fun load(activity: Activity?, listener: InterstitialAdListener): InterstitialAd
    fun show(activity: Activity?, callback: AdShowCallback)
}
