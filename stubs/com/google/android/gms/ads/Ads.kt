/** Stand-in for Google Mobile Ads: requests, errors, listeners, paid-event values and the banner view (a plain empty view that loads at once). */
package com.google.android.gms.ads


open class AdRequest {
    class Builder {
        /**
         * Drops the extras; the real builder keeps them in the request.
         */
        fun addNetworkExtrasBundle(adapter: Class<*>, extras: android.os.Bundle) = this
        fun build() = AdRequest()
    }
}

open class AdError @JvmOverloads constructor(val code: Int, val message: String, val domain: String = "")

class LoadAdError(code: Int, message: String) : AdError(code, message)

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

/** The revenue of a paid ad event, in micros of the currency. */
class AdValue(val valueMicros: Long, val currencyCode: String)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(error: AdError) {}
}


/** The ad formats a signal can be asked for. */
enum class AdFormat { BANNER, INTERSTITIAL, REWARDED }
