/** Stand-in for the AppLovin MAX SDK's banner, interstitial and rewarded ads: each loads at once. */
package com.applovin.mediation.ads

import android.app.Activity
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

/** A MAX banner: a plain empty view. */
class MaxAdView(val adUnitId: String, activity: Activity?) : FrameLayout(activity!!) {
    private var listener: MaxAdViewAdListener? = null
    fun setListener(listener: MaxAdViewAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) {}
    /**
     * Calls onAdLoaded at once, with no request; the real MAX SDK loads over the network and calls
     * back later.
     */
    fun loadAd() { listener?.onAdLoaded(MaxAd()) }
}

/** A MAX interstitial. */
open class MaxInterstitialAd(val adUnitId: String, activity: Activity?) {
    protected var adListener: MaxAdListener? = null
    var isReady = false
        protected set
    fun setListener(listener: MaxAdListener?) { adListener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) {}
    fun loadAd() {
        isReady = true
        adListener?.onAdLoaded(MaxAd())
    }
    open fun showAd() {
        val ad = MaxAd()
        isReady = false
        adListener?.onAdDisplayed(ad)
        adListener?.onAdHidden(ad)
    }
}

/** A MAX rewarded ad: its show grants the reward before it closes. */
class MaxRewardedAd private constructor(adUnitId: String, activity: Activity?) : MaxInterstitialAd(adUnitId, activity) {
    override fun showAd() {
        val ad = MaxAd()
        isReady = false
        adListener?.onAdDisplayed(ad)
        (adListener as? MaxRewardedAdListener)?.onUserRewarded(ad, MaxReward("coin", 1))
        adListener?.onAdHidden(ad)
    }

    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String, activity: Activity?) = MaxRewardedAd(adUnitId, activity)
    }
}
