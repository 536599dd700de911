/*
 * Builds a standard-size AdMob banner for unitId and starts its request at once. The view is
 * returned before the ad arrives, and success or failure reaches the optional listener. container,
 * isDebug and position are not used, so the caller must place the returned view itself.
 */
package admob

import ads.config.Position
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import base.BannerAd
import base.BannerAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** An AdMob banner. */
open class AdmobBanner(private val unitId: String) : BannerAd {
    override fun load(activity: Activity, container: ViewGroup, listener: BannerAdListener?, isDebug: Boolean, position: Position?): View? {
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = unitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener?.onLoaded(this@AdmobBanner)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                listener?.onFailed(error.message)
            }
        }
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }
}
