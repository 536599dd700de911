/** Stand-in for the Start.io SDK's ad and interstitial: loads at once; its show is displayed and then hidden. */
package com.startapp.sdk.adsbase

import android.content.Context
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences

open class Ad(val context: Context?) {
    var errorMessage: String? = null
}

class StartAppAd(context: Context?) : Ad(context) {
    var isReady = false
        private set

    fun loadAd(preferences: AdPreferences, listener: AdEventListener?) {
        isReady = true
        listener?.onReceiveAd(this)
    }

    fun showAd(listener: AdDisplayListener?): Boolean {
        // Displayed then hidden at once; no ad appears.
        isReady = false
        listener?.adDisplayed(this)
        listener?.adHidden(this)
        return true
    }
}
