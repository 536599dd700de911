/** Stand-in for AppLovin MAX's native ad placer: called members only, no SDK work. */
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer {
    companion object {
        @JvmStatic fun c(placer: MaxAdPlacer) {}
    }
}
