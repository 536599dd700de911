/** Stand-in for Yandex Mobile Ads' native ad: its texts and rating, and the listener of a native load. */
package com.yandex.mobile.ads.nativeads

import com.yandex.mobile.ads.common.AdRequestError

class NativeAdAssets(val title: String?, val body: String?, val callToAction: String?, val rating: Float?)

class NativeAd(val adAssets: NativeAdAssets)

interface NativeAdLoadListener {
    fun onAdLoaded(nativeAd: NativeAd)
    fun onAdFailedToLoad(error: AdRequestError)
}
