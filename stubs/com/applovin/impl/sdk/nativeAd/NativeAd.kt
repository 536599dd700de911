/** Stand-in for AppLovin's native ad classes (published and shrunk names): called members only, no SDK work. */
package com.applovin.impl.sdk.nativeAd

class b_2 {
    companion object {
        @JvmStatic fun e(loader: b_2?, ad: AppLovinNativeAdImpl?) {}
    }
}
