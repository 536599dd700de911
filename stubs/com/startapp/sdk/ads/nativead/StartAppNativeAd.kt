/** Stand-in for the Start.io SDK's native ads: loads one ad at once, with a title and an action and no images. */
package com.startapp.sdk.ads.nativead

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences

class NativeAdPreferences : AdPreferences() {
    var adsNumber = 1
        private set

    fun setAdsNumber(number: Int) = apply { adsNumber = number }
    fun setAutoBitmapDownload(download: Boolean) = this
    fun setPrimaryImageSize(size: Int) = this
}

class NativeAdDetails(val title: String, val description: String, val callToAction: String) {
    val imageBitmap: Bitmap? = null
    val secondaryImageBitmap: Bitmap? = null
    fun registerViewForInteraction(view: View) {}
}

class StartAppNativeAd(context: Context?) : Ad(context) {
    val nativeAds = ArrayList<NativeAdDetails>()

    /**
     * Adds fixed, imageless entries and calls onReceiveAd before returning, whereas the real SDK
     * loads ads over the network first.
     */
    fun loadAd(preferences: NativeAdPreferences, listener: AdEventListener?): Boolean {
        nativeAds.clear()
        repeat(preferences.adsNumber) { nativeAds.add(NativeAdDetails("Ad", "", "Open")) }
        listener?.onReceiveAd(this)
        return true
    }
}
