/** Stand-in for Unity Ads' banner: a plain empty view whose loading does nothing. */
package com.unity3d.services.banners

import android.app.Activity
import android.widget.FrameLayout

class UnityBannerSize(val width: Int, val height: Int)

class BannerView(activity: Activity, val placementId: String, val size: UnityBannerSize) : FrameLayout(activity) {
    private var listener: IListener? = null

    fun setListener(listener: IListener?) {
        this.listener = listener
    }

    fun load() {}

    interface IListener
}
