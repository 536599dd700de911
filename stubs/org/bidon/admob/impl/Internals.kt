/** Stand-in for the Bidon AdMob adapter's shrunk rewarded and banner classes: events go nowhere. */
package org.bidon.admob.impl

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.adapter.DemandAd
import org.bidon.sdk.ads.Ad

/** The rewarded adapter and the ad it holds once filled. */
class l_2 {
    val e = LoadedAd()

    fun emitEvent(event: AdEvent) {}
}

class LoadedAd(val ad: Ad? = null)

class h_2(adapter: Any, kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {}
}

class i_2(adapter: l_2)

class j_2(adapter: l_2)

class o_2(shown: i_2, dismissed: j_2, adapter: l_2) : FullScreenContentCallback()

/** The banner adapter: its request factory, demand and view. */
class b_2(val d: DemandAd) {
    val a = RequestFactory()
    var f: AdView? = null

    fun emitEvent(event: AdEvent) {}

    class RequestFactory {
        fun a(payload: String): AdRequest? = AdRequest.Builder().build()
    }
}

class a_2(adapter: b_2) : AdListener()
