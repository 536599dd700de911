/** Stand-in for the Start.io SDK's load and display listeners. */
package com.startapp.sdk.adsbase.adlisteners

import com.startapp.sdk.adsbase.Ad

interface AdEventListener {
    fun onReceiveAd(ad: Ad)
    fun onFailedToReceiveAd(ad: Ad?)
}

interface AdDisplayListener {
    fun adDisplayed(ad: Ad?)
    fun adHidden(ad: Ad?)
    fun adNotDisplayed(ad: Ad?)
    fun adClicked(ad: Ad?)
}
