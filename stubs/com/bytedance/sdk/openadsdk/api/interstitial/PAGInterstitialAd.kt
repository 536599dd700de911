/** Stand-in for the Pangle SDK's interstitial: loads at once; its show is displayed and then dismissed. */
package com.bytedance.sdk.openadsdk.api.interstitial

import android.app.Activity

class PAGInterstitialRequest

interface PAGInterstitialAdLoadListener {
    fun onAdLoaded(ad: PAGInterstitialAd)
    fun onError(code: Int, message: String)
}

interface PAGInterstitialAdInteractionListener {
    fun onAdShowed()
    fun onAdClicked()
    fun onAdDismissed()
}

class PAGInterstitialAd private constructor() {
    private var listener: PAGInterstitialAdInteractionListener? = null

    fun setAdInteractionListener(listener: PAGInterstitialAdInteractionListener?) { this.listener = listener }

    fun show(activity: Activity?) {
        listener?.onAdShowed()
        listener?.onAdDismissed()
    }

    companion object {
        @JvmStatic
        fun loadAd(unitId: String, request: PAGInterstitialRequest, listener: PAGInterstitialAdLoadListener) {
            // Always succeeds at once and ignores the unit id and request, while Pangle loads
            // asynchronously and can call onError.
            listener.onAdLoaded(PAGInterstitialAd())
        }
    }
}
