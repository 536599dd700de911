/** Stand-in for Google Mobile Ads: requests, errors, listeners, paid-event values and the banner view (a plain empty view that loads at once). */
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

open class AdRequest {
    class Builder {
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

open class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var adSize: AdSize? = null

    fun loadAd(request: AdRequest) {
        adListener?.onAdLoaded()
    }
}

/** The ad formats a signal can be asked for. */
enum class AdFormat { BANNER, INTERSTITIAL, REWARDED }
