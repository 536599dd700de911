/*
 * Wraps an AppLovin MAX interstitial behind the app's InterstitialAd interface. load creates and
 * requests the ad with this object as its listener, and passes success or failure to the stored
 * InterstitialAdListener. show then swaps in a listener that forwards display events to an
 * AdShowCallback and drops the ad once it is displayed.
 */
package ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.initializing.AdRevenueLogger
import base.InterstitialAd
import base.InterstitialAdListener
import di.AdShowCallback
import mini.moon.ads.AdsHolder

class MaxInterstitialLoader(val adUnitId: String?) : InterstitialAd, MaxAdListener {
    var ad: MaxInterstitialAd? = null
    var callback: InterstitialAdListener? = null

    override fun load(activity: Activity?, listener: InterstitialAdListener): InterstitialAd {
        // Throws if AdsHolder.adConfig is null, so that config must be set before load.
        AdsHolder.adConfig!!

        this.callback = listener


        if (adUnitId != null) {
            ad = MaxInterstitialAd(adUnitId, activity)
            ad!!.setListener(this)
            ad!!.loadAd()
        }

        return this
    }

    override fun show(activity: Activity?, showCallback: AdShowCallback) {

        // Dismisses at once when nothing was loaded or an earlier show already used up the ad.
        if (adUnitId == null || ad == null) {
            showCallback.onDismissed()
            return
        }
        // From here on, events go to this show's callback, and the loader's own overrides below no
        // longer receive them.
        ad!!.setListener((object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                if (ad is MaxInterstitialAd) {
                    this@MaxInterstitialLoader.ad = ad
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                showCallback.onShown()
                // A repeat show then dismisses immediately until load runs again.
                this@MaxInterstitialLoader.ad = null
            }

            override fun onAdHidden(ad: MaxAd) {
                showCallback.onDismissed()
            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showCallback.onError(error.message)

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                showCallback.onError(error.message)
            }
        }))
        ad?.setRevenueListener(AdRevenueLogger(activity!!))
        ad?.showAd()
    }


    override fun onAdLoaded(ad: MaxAd) {
        AdsHolder.adConfig!!
        callback?.onLoaded(this)
    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * Dropping the ad makes a later show dismiss instead of showing.
     */
    override fun onAdLoadFailed(unitId: String, error: MaxError) {
        ad = null
        callback?.onFailed(error.message)
        AdsHolder.adConfig!!
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }
}
