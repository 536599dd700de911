/** Stand-in for the Bidon Unity Ads adapter's shrunk banner classes: the banner's parameters, its view and its listener. */
package org.bidon.unityads.impl

import android.app.Activity
import com.unity3d.services.banners.BannerView
import org.bidon.sdk.ads.banner.BannerFormat

/** The banner's activity, format and placement id. */
class c_2(val a: Activity, val b: BannerFormat, val e: String)

class a_2 {
    var c: BannerView? = null
}

class b_2(banner: a_2) : BannerView.IListener
