/*
 * Adapts the Appodeal interstitial to InterstitialAd. load sets callbacks that report loading to
 * the listener, and showing and closing to the callback saved by show.
 */
package appodeal

import android.app.Activity
import base.InterstitialAd
import base.InterstitialAdListener
import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import di.AdShowCallback

/** An Appodeal interstitial; the unit id is the Appodeal placement. */
class AppodealInterstitial(private val placement: String) : InterstitialAd {
    private var showCallback: AdShowCallback? = null

    override fun load(activity: Activity?, listener: InterstitialAdListener): InterstitialAd {
        Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
            override fun onInterstitialLoaded(isPrecache: Boolean) = listener.onLoaded(this@AppodealInterstitial)
            override fun onInterstitialFailedToLoad() = listener.onFailed("Appodeal interstitial failed to load")
            override fun onInterstitialShown() {
                showCallback?.onShown()
            }

            override fun onInterstitialClosed() {
                showCallback?.onDismissed()
            }
        })
        // An ad already cached is reported at once; otherwise caching starts, and
        // onInterstitialLoaded reports it later.
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) listener.onLoaded(this) else Appodeal.cache(activity!!, Appodeal.INTERSTITIAL)
        return this
    }

    override fun show(activity: Activity?, callback: AdShowCallback) {
        // Saved before show, so the shown and closed events reach this callback.
        showCallback = callback
        // Appodeal.show returns false when there is no ad to show; that case, and a null activity,
        // report an error.
        if (activity == null || !Appodeal.show(activity, Appodeal.INTERSTITIAL, placement)) callback.onError("No ads in ads pool")
    }
}
