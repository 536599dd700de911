/*
 * Turns StartApp load results into LoadListener calls. Success passes the owning
 * InterstitialAdProvider. Failure passes the ad's error message, or an empty string when there is
 * no ad or no message.
 */
package ads2

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import di.LoadListener

internal class LoadCallbackListener(
    private val listener: LoadListener?,
    private val adProvider: InterstitialAdProvider
) : AdEventListener {
    override fun onReceiveAd(ad: Ad) {
        listener?.onLoaded(adProvider)
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        listener?.onLoadFailed(ad?.errorMessage ?: "")
    }
}
