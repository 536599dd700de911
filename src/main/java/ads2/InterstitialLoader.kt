/*
 * Loads and shows StartApp interstitials for the InterstitialAd contract. Nested listeners turn
 * StartApp load and display events into InterstitialAdListener and AdShowCallback calls. load
 * replaces any earlier ad with a new StartAppAd and requests it. show displays the ad only once it
 * reports ready, and otherwise reports dismissal at once so the caller's flow still moves on.
 */
package ads2

import android.app.Activity
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences
import base.InterstitialAd
import base.InterstitialAdListener
import di.AdShowCallback
import mini.moon.ads.AdsHolder

class InterstitialLoader : InterstitialAd {
    private var ad: StartAppAd? = null

    override fun load(activity: Activity?, listener: InterstitialAdListener): InterstitialAd {
        // Each call drops the previous ad reference. AdsHolder.adConfig must already be set, or
        // the !! below throws.
        ad = StartAppAd(activity)
        ad?.loadAd(
            AdPreferences().setTestMode(AdsHolder.adConfig!!.isDebug),
            InterstitialLoadListener(listener, this)
        )
        return this
    }

    override fun show(activity: Activity?, callback: AdShowCallback) {
        // A missing or not-yet-ready ad is treated as dismissed. For example, calling show right
        // after load, before onReceiveAd arrives, calls onDismissed immediately without showing
        // anything.
        if (ad != null && ad!!.isReady) {
            ad?.showAd(InterstitialDisplayListener(callback))
        } else {
            callback.onDismissed()
        }
    }

    /**
     * Passes the loader itself to onLoaded so the caller can later call show on it. A failure with
     * no ad or no message yields an empty string.
     */
    internal class InterstitialLoadListener(
        private val callback: InterstitialAdListener?,
        private val loader: InterstitialLoader,
    ) : AdEventListener {
        override fun onReceiveAd(ad: Ad) {
            callback?.onLoaded(loader)
        }

        override fun onFailedToReceiveAd(ad: Ad?) {
            callback?.onFailed(ad?.errorMessage ?: "")
        }
    }

    /**
     * Hidden and not-displayed both map to onDismissed, so the callback gets that call whether the
     * ad was closed or never appeared.
     */
    internal class InterstitialDisplayListener(private val callback: AdShowCallback?) :
        AdDisplayListener {
        override fun adDisplayed(ad: Ad?) {
            callback?.onShown()
        }

        override fun adHidden(ad: Ad?) {
            callback?.onDismissed()
        }

        override fun adNotDisplayed(ad: Ad?) {
            callback?.onDismissed()
        }

        override fun adClicked(ad: Ad?) {}
    }
}
