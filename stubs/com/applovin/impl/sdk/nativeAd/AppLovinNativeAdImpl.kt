/** Stand-in for AppLovin's native ad: maps nothing, as no ad data exists. */
package com.applovin.impl.sdk.nativeAd

import com.applovin.impl.tl
import functional.Function

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic fun c(mapper: Function, value: tl): Any? = null
    }
}
