/*
 * Wraps one Google Mobile Ads interstitial: load starts the request and keeps the loaded ad, and
 * show displays it and forwards its full-screen events to the AdShowCallback.
 */
package admob

import android.app.Activity
import base.InterstitialAd
import base.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import di.AdShowCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as GmaInterstitialAd

/** An AdMob interstitial. */
class AdmobInterstitial(private val unitId: String) : InterstitialAd {
    private var ad: GmaInterstitialAd? = null

    /**
     * Returns this at once; the ad is only usable after listener.onLoaded. A null activity throws
     * here through !!.
     */
    override fun load(activity: Activity?, listener: InterstitialAdListener): InterstitialAd {
        GmaInterstitialAd.load(activity!!, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: GmaInterstitialAd) {
                // A later successful load replaces any ad not yet shown.
                this@AdmobInterstitial.ad = ad
                listener.onLoaded(this@AdmobInterstitial)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                listener.onFailed(error.message)
            }
        })
        return this
    }

    override fun show(activity: Activity?, callback: AdShowCallback) {
        val ad = ad
        // With no loaded ad or no activity, only onError is called; onShown and onDismissed never
        // follow.
        if (ad == null || activity == null) return callback.onError("Interstitial is not loaded")
        // an interstitial shows once
        this.ad = null
        // The callback is attached before show, so the show events reach the caller's callback.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = callback.onShown()
            override fun onAdDismissedFullScreenContent() = callback.onDismissed()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = callback.onError(error.message)
        }
        ad.show(activity)
    }
}
