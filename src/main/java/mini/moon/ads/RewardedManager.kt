package mini.moon.ads

import ads.RewardedAdAdapter
import ads.config.AdManager
import ads.config.AdUnitItem
import ads2.InterstitialAdProvider
import android.app.Activity
import android.content.Context
import app.ads.bridge.AppodealRewardedAd
import app.ads.bridge.RewardedVideoListener
import com.appodeal.ads.Appodeal
import di.InterstitialProvider
import di.LoadListener

/** The rewarded ad manager: loads the ad of a placement key, trying its enabled units in order, and shows it. */
class RewardedManager(private val context: Context) {
    private val configManager: AdManager = AdManager.getInstance(context)

    /** Shows the rewarded ad of [key]; [onResult] hears whether the reward was earned, or the error. */
    fun show(activity: Activity, key: String, onResult: (rewarded: Boolean, error: String?) -> Unit) {
        // Ads turned off or a missing key give an empty list, which reports a failure straight
        // away.
        val units = configManager.getConfig()?.units?.get(key)?.takeIf { configManager.isEnabled() }.orEmpty()
        load(activity, units.filter { it.enabled }, 0, AdHolder(onResult))
    }

    private fun load(activity: Activity, units: List<AdUnitItem>, index: Int, holder: AdHolder) {
        // Running out of units reports through the holder, so the result still arrives once.
        val unit = units.getOrNull(index) ?: return holder.onShowFailed("No rewarded ad loaded")
        // An unknown or disabled network skips to the next unit without loading.
        val network = AdNetwork.fromName(unit.network)
            ?.takeUnless { configManager.getConfig()?.configs?.disabledNetworks?.contains(it) == true }
        val ad: InterstitialProvider = when (network) {
            AdNetwork.APP_LOVIN -> RewardedAdAdapter(unit.unitId)
            // Appodeal's callbacks are set before loading so its events reach the shared listener.
            AdNetwork.APPODEAL -> AppodealRewardedAd(unit.unitId).also { Appodeal.setRewardedVideoCallbacks(RewardedVideoListener) }
            AdNetwork.STARTIO -> InterstitialAdProvider()
            else -> return load(activity, units, index + 1, holder)
        }
        // Each unit gets a listener holding its index, so a failure resumes at the next unit.
        ad.loadAd(activity, AdRef(activity, units, index, holder))
        // Caching starts after the load call, and only when no rewarded video is cached yet.
        if (network == AdNetwork.APPODEAL && !Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) Appodeal.cache(activity, Appodeal.REWARDED_VIDEO)
    }

    /** Hears one unit's load: shows the ad, or tries the next unit. */
    inner class AdRef(
        private val activity: Activity, private val units: List<AdUnitItem>, private val index: Int, private val holder: AdHolder
    ) : LoadListener {
        /**
         * One holder hears both display and reward, so a single result covers both.
         */
        override fun onLoaded(ad: InterstitialProvider) = ad.showAd(activity, holder, holder)

        override fun onLoadFailed(error: String) = load(activity, units, index + 1, holder)
    }
}
