/** Stand-in for Appodeal's Yandex adapter's native ad data: the ad and its texts. */
package com.appodeal.ads.adapters.yandex.native_ad

import com.appodeal.ads.unified.UnifiedNativeCallback
import com.yandex.mobile.ads.nativeads.NativeAd

class UnifiedNativeAdData(
    val nativeAd: NativeAd,
    val callback: UnifiedNativeCallback,
    val title: String,
    val description: String?,
    val callToAction: String,
    val rating: Float?
)
