/** Stand-in for Mintegral's banner: a plain empty view; loading does nothing. */
package com.mbridge.msdk.out

import android.content.Context
import android.widget.FrameLayout

class BannerSize(val type: Int, val width: Int, val height: Int)

interface BannerAdListener

class MBBannerView(context: Context) : FrameLayout(context) {
    fun init(size: BannerSize, placementId: String, unitId: String) {}

    fun setBannerAdListener(listener: BannerAdListener) {}

    /**
     * Does nothing; the SDK would load and notify the listener.
     */
    fun loadFromBid(bidToken: String) {}
}
