/*
 * Single Appodeal rewarded-video listener shared by every AppodealRewardedAd: loads, shows and
 * rewards are registered as UUID-keyed pairs in three maps, and each SDK event fans out to every
 * entry of the matching map. Load entries carry timeout runnables that removeRequest cancels;
 * close entries leave only on close or show failure, reward entries on finish or when cleared.
 */
package app.ads.bridge

import android.os.Handler
import com.appodeal.ads.RewardedVideoCallbacks
import di.AdState
import di.DisplayListener
import di.InterstitialProvider
import di.LoadListener
import di.RewardedRewardCallback
import java.util.concurrent.ConcurrentHashMap

object RewardedVideoListener : RewardedVideoCallbacks {
    /**
     * Handler() binds to the Looper of the thread that first touches this object, and the load
     * timeouts run there.
     */
    val mainHandler = Handler()
    val loadRequests = ConcurrentHashMap<String, CallbackPair<InterstitialProvider, LoadListener?>>()
    val closeRequests = ConcurrentHashMap<String, CallbackPair<InterstitialProvider, DisplayListener?>>()
    val rewardRequests = ConcurrentHashMap<String, CallbackPair<InterstitialProvider, RewardedRewardCallback?>>()
    val timeoutTasks = ConcurrentHashMap<String, Runnable>()

    fun removeRequest(uuid: String): CallbackPair<InterstitialProvider, LoadListener?>? {
        timeoutTasks.remove(uuid)?.let { mainHandler.removeCallbacks(it) }
        return loadRequests.remove(uuid)
    }

    override fun onRewardedVideoLoaded(precache: Boolean) {
        // Each entry is removed before its callback, and ConcurrentHashMap allows removal while
        // iterating; one load settles every waiting request, not just the one that asked.
        for ((uuid, pair) in loadRequests) {
            removeRequest(uuid = uuid)
            val (ad, callback) = pair
            callback?.onLoaded(ad = ad)
        }
    }

    override fun onRewardedVideoShown() {
        // Shown leaves the close entries in place so the same listeners still get onDismissed or
        // onShowFailed later.
        closeRequests.values.forEach {
            val (_, callback) = it
            callback?.onShown()
        }
    }

    override fun onRewardedVideoFailedToLoad() {
        for ((uuid, pair) in loadRequests) {
            removeRequest(uuid = uuid)
            val (_, callback) = pair
            callback?.onLoadFailed(error = "Unknown error")
        }
    }

    override fun onRewardedVideoShowFailed() {
        // Show failure and close both drain `closeRequests`, so a registration gets either
        // `onShowFailed` or `onClosed`, not both. No reward follows a failed show, so its reward
        // entries go too.
        rewardRequests.clear()
        for ((uuid, pair) in closeRequests) {
            closeRequests.remove(uuid)
            val (_, listener) = pair
            listener?.onShowFailed("Unknown error")
        }
    }

    override fun onRewardedVideoFinished(amount: Double, currency: String) {
        for ((uuid, pair) in rewardRequests) {
            rewardRequests.remove(uuid)
            val (_, adTask) = pair
            adTask?.onRewarded(state = AdState.FINISHED)
        }
    }

    override fun onRewardedVideoClosed(finished: Boolean) {
        // A video closed before its end earns nothing, so its reward entries go.
        if (!finished) rewardRequests.clear()
        for ((uuid, pair) in closeRequests) {
            closeRequests.remove(uuid)
            val (_, listener) = pair
            listener?.onDismissed()
        }
    }

    override fun onRewardedVideoExpired() {}

    override fun onRewardedVideoClicked() {}
}
