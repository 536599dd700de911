/*
 * Loads and shows StartApp interstitials for the InterstitialProvider contract. loadAd creates a
 * fresh StartAppAd, requests it, and reports the result through LoadCallbackListener. showAd marks
 * the holder as SHOWING and forwards display events through DisplayListener. loadAd has to run
 * before showAd, because showAd does nothing while no ad exists.
 */
package ads2

import android.app.Activity
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.model.AdPreferences
import di.AdState
import di.InterstitialProvider
import mini.moon.ads.AdHolder
import mini.moon.ads.AdsHolder
import mini.moon.ads.RewardedManager.AdRef

class InterstitialAdProvider : InterstitialProvider {
    private var ad: StartAppAd? = null
    override fun loadAd(activity: Activity, callback: AdRef): InterstitialProvider {
        ad = StartAppAd(activity)
        // Test mode follows the shared config's debug flag, so AdsHolder.adConfig must be set
        // before this call, or the !! throws NullPointerException.
        ad?.loadAd(
            AdPreferences()
                .setTestMode(AdsHolder.adConfig!!.isDebug),
            LoadCallbackListener(callback, this)
        )
        return this
    }

    override fun showAd(activity: Activity, displayListener: AdHolder, rewardCallback: AdHolder) {
        rewardCallback.state = AdState.SHOWING
        ad?.showAd(DisplayListener(displayListener))
    }
}
