/*
 * Adapts an Appodeal banner to BannerAd: it sets the load callbacks, takes Appodeal's banner view
 * and shows it at the placement.
 */
package appodeal

import ads.config.Position
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import base.BannerAd
import base.BannerAdListener
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerCallbacks

/** An Appodeal banner; the unit id is the Appodeal placement. */
class AppodealBanner(private val placement: String) : BannerAd {
    override fun load(activity: Activity, container: ViewGroup, listener: BannerAdListener?, isDebug: Boolean, position: Position?): View? {
        // The callbacks are set before show, so the load events of this show reach the listener.
        Appodeal.setBannerCallbacks(object : BannerCallbacks {
            override fun onBannerLoaded(height: Int, isPrecache: Boolean) {
                listener?.onLoaded(this@AppodealBanner)
            }

            override fun onBannerFailedToLoad() {
                listener?.onFailed("Appodeal banner failed to load")
            }
        })
        // The view is returned for the caller to place, as BannerAd's contract asks.
        val view = Appodeal.getBannerView(activity)
        Appodeal.show(activity, Appodeal.BANNER_VIEW, placement)
        return view
    }
}
