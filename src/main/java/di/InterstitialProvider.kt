package di

import android.app.Activity
import mini.moon.ads.AdHolder
import mini.moon.ads.RewardedManager.AdRef

/** A rewarded ad of one ad network: loads, then shows once, reporting to the holder. */
interface InterstitialProvider {
    fun loadAd(activity: Activity, callback: AdRef): InterstitialProvider
    /**
     * Display and reward events both go to AdHolder objects, which may be the same one.
     */
    fun showAd(activity: Activity, displayListener: AdHolder, rewardCallback: AdHolder)
}
