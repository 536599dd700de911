/*
 * Wraps a Pangle interstitial: load asks the SDK for an ad and keeps it when it arrives, and show
 * plays the kept ad, reporting shown and dismissed to the callback. A load must have succeeded
 * before show, or show fails at once.
 */
package pangle

import android.app.Activity
import base.InterstitialAd
import base.InterstitialAdListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import di.AdShowCallback

/** A Pangle interstitial. */
class PagInterstitial(private val unitId: String) : InterstitialAd {
    private var ad: PAGInterstitialAd? = null

    override fun load(activity: Activity?, listener: InterstitialAdListener): InterstitialAd {
        PAGInterstitialAd.loadAd(unitId, PAGInterstitialRequest(), object : PAGInterstitialAdLoadListener {
            override fun onAdLoaded(ad: PAGInterstitialAd) {
                this@PagInterstitial.ad = ad
                listener.onLoaded(this@PagInterstitial)
            }

            override fun onError(code: Int, message: String) {
                listener.onFailed(message)
            }
        })
        // Returns at once, before the ad has loaded; readiness is known only through the listener.
        return this
    }

    override fun show(activity: Activity?, callback: AdShowCallback) {
        val ad = ad ?: return callback.onError("Interstitial is not loaded")
        // Clearing the field makes each loaded ad show at most once; another show needs another
        // load.
        this.ad = null
        ad.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
            override fun onAdShowed() = callback.onShown()
            override fun onAdClicked() {}
            override fun onAdDismissed() = callback.onDismissed()
        })
        ad.show(activity)
    }
}
