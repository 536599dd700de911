/** Stand-in for the Pangle SDK's banner: loads at once; its view is a plain empty view. */
package com.bytedance.sdk.openadsdk.api.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class PAGBannerSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER_W_320_H_50 = PAGBannerSize(320, 50)
    }
}

class PAGBannerRequest(val size: PAGBannerSize)

interface PAGBannerAdLoadListener {
    fun onAdLoaded(ad: PAGBannerAd)
    fun onError(code: Int, message: String)
}

class PAGBannerAd private constructor(context: Context) {
    val bannerView: View = FrameLayout(context)

    companion object {
        /** The real SDK needs no context here; the stand-in takes the one its view is made in. */
        @JvmStatic
        fun loadAd(context: Context, unitId: String, request: PAGBannerRequest, listener: PAGBannerAdLoadListener) {
            // Calls back at once; the real Pangle SDK loads over the network first.
            listener.onAdLoaded(PAGBannerAd(context))
        }
    }
}
