/** Stand-in for the AppLovin MAX SDK's native ads: loads at once; the ad view is a plain empty view. */
package com.applovin.mediation.nativeAds

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
}

class MaxNativeAdViewBinder private constructor(val layoutResId: Int) {
    class Builder(private val layoutResId: Int) {
        /**
         * Each setter ignores its id and the binder keeps only the layout, unlike MAX.
         */
        fun setTitleTextViewId(id: Int) = this
        fun setAdvertiserTextViewId(id: Int) = this
        fun setIconImageViewId(id: Int) = this
        fun setCallToActionButtonId(id: Int) = this
        fun setBodyTextViewId(id: Int) = this
        fun setMediaContentViewGroupId(id: Int) = this
        fun build() = MaxNativeAdViewBinder(layoutResId)
    }
}

class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context)

class MaxNativeAdLoader(val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null
    fun setNativeAdListener(listener: MaxNativeAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) {}
    fun loadAd() { listener?.onNativeAdLoaded(null, MaxAd()) }
    /**
     * Always true and binds nothing into the view, where MAX fills in the ad's assets.
     */
    fun render(view: MaxNativeAdView, ad: MaxAd) = true
}
