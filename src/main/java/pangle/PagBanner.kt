/*
 * Loads a 320x50 Pangle banner and, once the SDK reports it loaded, swaps it into the given
 * container and tells the listener; a failure passes on only the SDK's message.
 */
package pangle

import ads.config.Position
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import base.BannerAd
import base.BannerAdListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize

/** A Pangle banner: its view goes into the container once it has loaded. */
class PagBanner(private val unitId: String) : BannerAd {
    override fun load(activity: Activity, container: ViewGroup, listener: BannerAdListener?, isDebug: Boolean, position: Position?): View? {
        PAGBannerAd.loadAd(activity, unitId, PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), object : PAGBannerAdLoadListener {
            override fun onAdLoaded(ad: PAGBannerAd) {
                // Clearing first keeps a repeat load from stacking a second banner beside the
                // first.
                container.removeAllViews()
                container.addView(ad.bannerView)
                listener?.onLoaded(this@PagBanner)
            }

            override fun onError(code: Int, message: String) {
                listener?.onFailed(message)
            }
        })
        // The view arrives later through the container, so nothing is returned here.
        return null
    }
}
