/*
 * Rewarded-video provider that loads and shows through the Appodeal SDK, parking each caller's
 * callbacks in RewardedVideoListener's maps under fresh UUIDs so the SDK's global callbacks can
 * reach them.
 */
package app.ads.bridge

import android.app.Activity
import androidx.emoji2.text.RewardedLoadTimeout
import com.appodeal.ads.Appodeal
import di.InterstitialProvider
import mini.moon.ads.AdHolder
import mini.moon.ads.RewardedManager.AdRef
import java.util.UUID

class AppodealRewardedAd(val placementId: String?) : InterstitialProvider {

    override fun loadAd(activity: Activity, callback: AdRef): InterstitialProvider {
        // An already cached video is reported at once with no registration or timeout; otherwise
        // the request waits for an SDK callback or for the timeout runnable posted 10 000 ms
        // later, which removeRequest cancels.
        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) callback.onLoaded(ad = this)
        else {
            val uuid = UUID.randomUUID().toString()
            RewardedVideoListener.loadRequests[uuid] = CallbackPair(first = this, second = callback)
            val timeout = RewardedLoadTimeout(27, uuid, callback, this)
            RewardedVideoListener.timeoutTasks[uuid] = timeout
            RewardedVideoListener.mainHandler.postDelayed(timeout, 10_000)
        }
        return this
    }

    override fun showAd(activity: Activity, displayListener: AdHolder, rewardCallback: AdHolder) {
        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            val closeKey = UUID.randomUUID().toString()
            // Close and reward entries are registered before Appodeal.show so callbacks the show
            // raises find them; a null or blank placementId, or one canShow rejects, falls back to
            // the default placement.
            RewardedVideoListener.closeRequests[closeKey] = CallbackPair(first = this, second = displayListener)
            val rewardKey = UUID.randomUUID().toString()
            RewardedVideoListener.rewardRequests[rewardKey] = CallbackPair(first = this, second = rewardCallback)
            if (placementId != null && !placementId.isBlank() && Appodeal.canShow(Appodeal.REWARDED_VIDEO, placementId)) {
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO, placementId)
            } else {
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
            }
        } else displayListener.onShowFailed(error = "No ads in ads pool")
    }
}
