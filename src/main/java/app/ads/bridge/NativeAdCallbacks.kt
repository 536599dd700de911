/*
 * Global Appodeal native-ad listener that settles every pending native load at once: each request
 * is keyed by UUID in pendingRequests, with an optional timeout runnable in timeoutTasks posted on
 * mainHandler.
 */
package app.ads.bridge

import android.os.Handler
import com.appodeal.ads.NativeAd
import com.appodeal.ads.NativeCallbacks
import di.AdLoadResult
import di.NativeLoadCallback
import java.util.concurrent.ConcurrentHashMap

object NativeAdCallbacks : NativeCallbacks {
    val mainHandler = Handler()
    val pendingRequests = ConcurrentHashMap<String, CallbackPair<Advertisement, NativeLoadCallback?>>()
    val timeoutTasks = ConcurrentHashMap<String, Runnable>()

    /**
     * Cancels and forgets the request's timeout, then returns its entry, or null if it was already
     * removed; AdTask's timeout relies on that null to stay silent.
     */
    fun removeRequest(uuid: String): CallbackPair<Advertisement, NativeLoadCallback?>? {
        timeoutTasks.remove(uuid)?.let { mainHandler.removeCallbacks(it) }
        return pendingRequests.remove(uuid)
    }

    override fun onNativeLoaded() {
        for ((uuid, pair) in pendingRequests) {
            removeRequest(uuid = uuid)
            val (ad, callback) = pair
            callback?.onLoaded(ad = ad as AdLoadResult)
        }
    }

    override fun onNativeShown(ad: NativeAd) {}

    override fun onNativeExpired() {}

    override fun onNativeFailedToLoad() {
        for ((uuid, pair) in pendingRequests) {
            removeRequest(uuid = uuid)
            val (_, callback) = pair
            callback?.onFailed(error = "Unknown error")
        }
    }

    override fun onNativeClicked(ad: NativeAd) {}

    override fun onNativeShowFailed(ad: NativeAd) {}
}
