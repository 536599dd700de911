/** Stand-in for Google Mobile Ads' rewarded ad: holds its listeners. */
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Unlike Google's ad, this one cannot load or show, so neither stored listener is ever called.
 */
class RewardedAd {
    private var paidEventListener: OnPaidEventListener? = null
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        fullScreenContentCallback = callback
    }
}
