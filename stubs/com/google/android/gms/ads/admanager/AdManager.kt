/** Stand-in for Google Mobile Ads' Ad Manager banner: a plain empty view that loads at once. */
package com.google.android.gms.ads.admanager

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.OnPaidEventListener

class AdManagerAdRequest : AdRequest() {
    class Builder {
        fun build() = AdManagerAdRequest()
    }
}

class AdManagerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var onPaidEventListener: OnPaidEventListener? = null
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /**
     * Always succeeds at once, while the real view loads asynchronously and may call
     * onAdFailedToLoad.
     */
    fun loadAd(request: AdManagerAdRequest) {
        adListener?.onAdLoaded()
    }
}
